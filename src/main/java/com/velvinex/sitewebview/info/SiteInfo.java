package com.velvinex.sitewebview.info;

/**
 * This class contains all the url of the sub-pages.
 * You can add as many sub-page links as you want.
 *
 * */
public class SiteInfo {


    /**
     * You can add your own site url as String, like DuckDuckGo was added
     *
     * */

    public static String moreApps2Url = "https://play.google.com/store/apps/details?id=com.example.app";

    public static String moreAppsUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";

    public static String AboutUrl = "";

    /**
     * These fields are not final, so any code can reassign them at runtime, and readers get the
     * last value set.
     */
    public static String PortfolioUrl = "https://duckduckgo.com/";

    public static String BlogUrl = "http://www.dogpile.com/";

    public static String ContactUrl = "http://www.bing.com/";

    public static String facebookFanPageUrl = "https://www.facebook.com/examplepage";

    public static String twitterFanPageUrl = "https://twitter.com/exampleaccount";

    /**
     * And then call them where you want like
     * "String url = SiteInfo.PortfolioUrl;" or "String url = SiteInfo.BlogUrl;" and etc
     *
     * */
}
