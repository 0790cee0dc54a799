package com.solvarix;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int colorAccent = 2131034157;
    public static int colorPrimary = 2131034158;
    public static int colorPrimaryDark = 2131034159;
    public static int ic_launcher_background = 2131034208;
    public static int no_internet_background = 2131034860;
    public static int no_internet_message = 2131034861;
    public static int no_internet_text = 2131034862;
    public static int progress_color = 2131034873;
    public static int splash_background = 2131034880;
    public static int splash_text = 2131034881;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int button_retry = 2131165313;
    public static int ic_launcher_background = 2131165323;
    public static int ic_launcher_foreground = 2131165324;
    public static int no_internet_icon = 2131165392;
    public static int splash_background = 2131165405;
    public static int splash_bg = 2131165406;
    public static int splash_bg_image = 2131165407;
    public static int splash_logo = 2131165408;
  }

  public static final class id {
    private id() {
    }

    public static int appNameText = 2131230800;
    public static int loadingLayout = 2131230959;
    public static int messageText = 2131230987;
    public static int progressBar = 2131231074;
    public static int retryButton = 2131231081;
    public static int splashLogo = 2131231129;
    public static int webView = 2131231211;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_main = 2131427356;
    public static int activity_no_internet = 2131427357;
    public static int activity_splash = 2131427358;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 2131558400;
    public static int ic_launcher_foreground = 2131558401;
    public static int ic_launcher_round = 2131558402;
  }

  public static final class string {
    private string() {
    }

    public static int app_name = 2131689500;
  }

  public static final class style {
    private style() {
    }

    public static int AppTheme = 2131755019;
  }
}
