package com.solravio.ralnevex.base.share.parse;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class UrlParser {
    public Context       context;
    public ExecutorService executor;
    public static final int KEEP_ALIVE_TIME = 1;
    public static final TimeUnit KEEP_ALIVE_TIME_UNIT;
    /**
     * Unbounded queue, so the pool never grows past NUMBER_OF_CORES threads; extra tasks wait here
     * instead.
     */
    public BlockingQueue<Runnable> mTaskQueue = new LinkedBlockingQueue<Runnable>();

    public static final int    NUMBER_OF_CORES;
    /**
     * Static, so every instance shares one Handler, and release on any instance clears it for all
     * of them; postToMainThread recreates it lazily.
     */
    public static       Handler mainHandler;


    public MusicParseConfig parseConfig;

    /**
     * URL补齐
     */
    public final String normalizeUrl(String urlPath) {
        // Empty or null input gives null, which callers treat as "no usable URL".
        if (TextUtils.isEmpty(urlPath))
            return null;
        if (urlPath.startsWith("http")) {
            return urlPath;
        } else if (urlPath.startsWith("//")) {
            return "https:" + urlPath;
        }
        return null;
    }

    public final void runOnExecutor(Runnable runnable) {
        // After release the task is silently dropped, so a callback passed to parserUrlLink is
        // never invoked.
        if (!executor.isShutdown()) {
            executor.execute(runnable);
        }
    }

    public MusicParseConfig.Platform getPlatformForUrl(String url) {
        String prefixUrl = getPrefixUrl(url);
        if (prefixUrl == null) {
            return null;
        }
        // First platform in config order whose prefix list contains the host wins; parseConfig
        // must already be loaded.
        for (MusicParseConfig.Platform platform : parseConfig.getPlatforms()) {
            if (matchesPlatform(prefixUrl, platform)) {
                return platform;
            }
        }
        return null;
    }

    public static String getPrefixUrl(String url) {
        try {
            URL parsedUrl = new URL(url);
            return "https://" + parsedUrl.getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Whether the platform matching prefixUrl
     */
    public final boolean matchesPlatform(String prefixUrl, MusicParseConfig.Platform platform) {
        if (platform == null) {
            return false;
        }
        if (platform.getPrefixUrls() == null || platform.getPrefixUrls().size() == 0) {
            return false;
        }
        return platform.getPrefixUrls().contains(prefixUrl);
    }

    public final void postToMainThread(Runnable runnable) {
        // Recreated here because release nulls the shared Handler.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    public void parserUrlLink(final String url, final ParseCallback callback) {
        Log.d("ACTION_SEND", "parserUrlLink:url= " + url);
        if (TextUtils.isEmpty(url)) {
            // Even an empty link gets a reply, an empty ParseResult, posted to the main thread
            // like every other outcome.
            if (callback != null) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onParseResult(new ParseResult());
                    }
                });
            }
            return;
        }
        runOnExecutor(new Runnable() {
            @Override
            public void run() {
                // Created before the try so the catch block can still deliver the fields set
                // before a failure.
                final ParseResult result = new ParseResult();
                try {
                    result.setWebsiteUrl(url);
                    MusicParseConfig.Platform platform = getPlatformForUrl(url);
                    if (platform != null) {
                        Log.e("Document44", "Platform: name: " + platform.getPlatformName());
                        result.setType(platform.getShareType());
                        result.setPlatformIcon(platform.getPlatformIcon());
                        result.setPlatformName(platform.getPlatformName());
                        result.setLocalPlatformIcon(platform.getLocalPlatformIcon());
                        // Blocking network fetch; this must stay off the main thread, which is why
                        // the whole body runs on the executor.
                        Document document = Jsoup.connect(url).get();
                        result.setTitle(document.title());
                        // Scripts are removed before the rules run, so rules only see static
                        // markup.
                        document.getElementsByTag("script").remove();
                        Log.e("Document44", "document: " + document.toString());
                        Elements elements;
                        //description
                        MusicParseConfig.ParseRule descriptionRule = platform.getSongDescriptionRule();
                        String attr = null;
                        // A rule with an empty node is skipped; an absent rule object throws and
                        // goes to the catch block.
                        if (!TextUtils.isEmpty(descriptionRule.getNode())) {
                            // Each rule picks elements whose attribute conditionName equals
                            // conditionValue and reads attr from only the first match, e.g.
                            // property="og:title" then content.
                            elements = document.getElementsByAttributeValue(descriptionRule.getConditionName(), descriptionRule.getConditionValue());
                            if (elements != null && elements.size() > 0) {
                                attr = elements.get(0).attr(descriptionRule.getAttr());
                                result.setDescription(attr);
                            }
                        }
                        //singer
                        MusicParseConfig.ParseRule singerRule = platform.getSingerRule();
                        if (!TextUtils.isEmpty(singerRule.getNode())) {
                            elements = document.getElementsByAttributeValue(singerRule.getConditionName(), singerRule.getConditionValue());
                            if (elements != null && elements.size() > 0) {
                                result.setSinger(elements.get(0).attr(singerRule.getAttr()));
                            }
                        }
                        //song name
                        MusicParseConfig.ParseRule songNameRule = platform.getSongNameRule();
                        if (!TextUtils.isEmpty(songNameRule.getNode())) {
                            elements = document.getElementsByAttributeValue(songNameRule.getConditionName(), songNameRule.getConditionValue());
                            if (elements != null && elements.size() > 0) {
                                result.setSongName(elements.get(0).attr(songNameRule.getAttr()));
                            }
                        }
                        //icon
                        MusicParseConfig.ParseRule iconRule = platform.getSongIconRule();
                        if (!TextUtils.isEmpty(iconRule.getNode())) {
                            elements = document.getElementsByAttributeValue(iconRule.getConditionName(), iconRule.getConditionValue());
                            if (elements != null && elements.size() > 0) {
                                result.setSongIcon(elements.get(0).attr(iconRule.getAttr()));
                            }
                        }
                    } else {
                        // Unmatched sites get type 0 and the label "Other", and fall back to
                        // generic meta tags.
                        result.setType(0);
                        result.setPlatformName("Other");
                        Document document = Jsoup.connect(url).get();
                        result.setTitle(document.title());
                        Log.e("Document44", "document: " + document.toString());
                        // Description fallback order: name="description", then
                        // property="og:description", then property="description", each read from
                        // its content attribute.
                        Elements elements = document.getElementsByAttributeValue("name", "description");
                        if (elements.size() == 0) {
                            elements = document.getElementsByAttributeValue("property", "og:description");
                        }
                        if (elements.size() == 0) {
                            elements = document.getElementsByAttributeValue("property", "description");
                        }
                        if (elements.size() > 0) {
                            result.setDescription(elements.get(0).attr("content"));
                        }
                        //icon
                        elements = document.getElementsByAttributeValue("property", "og:image");
                        if (elements.size() > 0) {
                            String src = normalizeUrl(elements.get(0).attr("content"));
                            if (src != null) {
                                result.setWebIcon(src);
                            }
                        }
                        // Each icon step below runs only while no icon has been found, so the
                        // first success wins.
                        if (TextUtils.isEmpty(result.getWebIcon())) {
                            // Host-specific step: reads the shortcut icon link and turns
                            // protocol-relative or root-relative hrefs into absolute ones before
                            // storing them.
                            if (url.contains("baidu.com") || url.contains("baidu.cn")) {
                                elements = document.getElementsByAttributeValue("rel", "shortcut icon");
                                if (elements.size() == 0) {
                                    elements = document.getElementsByAttributeValue("rel", "SHORTCUT ICON");
                                }
                                if (elements.size() > 0) {
                                    String icon = elements.get(0).attr("href");
                                    if (!TextUtils.isEmpty(icon)) {
                                        if (icon.startsWith("//")) {
                                            icon = "https:" + icon;
                                        } else if (icon.startsWith("/")) {
                                            icon = "https:www.baidu.com" + icon;
                                        }
                                        if (icon != null) {
                                            result.setWebIcon(icon);
                                        }
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(result.getWebIcon())) {
                            // Uses the first img whose src is absolute or protocol-relative;
                            // relative srcs are skipped, not resolved.
                            elements = document.getElementsByTag("img");
                            if (elements.size() > 0) {
                                for (Element element : elements) {
                                    String src = normalizeUrl(element.attr("src"));
                                    if (src != null) {
                                        result.setWebIcon(src);
                                        break;
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(result.getWebIcon())) {
                            // Last resort; unlike the host-specific step, a root-relative href is
                            // discarded here by normalizeUrl.
                            elements = document.getElementsByAttributeValue("rel", "shortcut icon");
                            if (elements.size() == 0) {
                                elements = document.getElementsByAttributeValue("rel", "SHORTCUT ICON");
                            }
                            if (elements.size() > 0) {
                                String icon = elements.get(0).attr("href");
                                icon = normalizeUrl(icon);
                                if (icon != null) {
                                    result.setWebIcon(icon);
                                }
                            }
                        }
                        result.setContent(null);
                    }
                    if (callback != null) {
                        postToMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onParseResult(result);
                            }
                        });
                    }

                } catch (Exception e) {
                    // Any failure from the fetch, the config lookup or a rule lands here; the
                    // callback still gets a partly filled result, at least websiteUrl.
                    e.printStackTrace();
                    Log.e("Document44", "document: ", e);
                    if (callback != null) {
                        postToMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onParseResult(result);
                            }
                        });
                    }
                }

            }
        });
    }

    public UrlParser(Context context) {
        this.context = context;
        // Overwrites the shared static Handler for every instance.
        mainHandler = new Handler(Looper.getMainLooper());
        // The executor is created before the config loads, but tasks only read parseConfig when
        // they run.
        executor = new ThreadPoolExecutor(NUMBER_OF_CORES, NUMBER_OF_CORES * 2, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, mTaskQueue);
        // Runs synchronously on the constructing thread and reads an asset file.
        loadParseConfig();
    }

    public final void loadParseConfig() {
        String parseJsonData = getStringFromAssets(context, "music/parse_music_conf.json");
        Log.d("MusicParseConfig", "initParseConfig: " + parseJsonData);
        // If the asset is missing or unreadable, parseConfig stays null.
        if (parseJsonData == null) {
            return;
        }
        // Cheap guard so non-object text never reaches Gson.
        if (!parseJsonData.startsWith("{")) {
            Log.e("UrlParser", "initParseConfig: It's not json data");
            return;
        }
        Gson gson = new Gson();
        try {
            parseConfig = gson.fromJson(parseJsonData, MusicParseConfig.class);
        } catch (Exception e) {
            // A parse failure leaves parseConfig unchanged.
            e.printStackTrace();
        }
    }

    public static String getStringFromAssets(Context mContext, String fileName) {
        try (InputStreamReader inputReader = new InputStreamReader(mContext.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            StringBuilder sbBuffer = new StringBuilder();
            // readLine strips line breaks, so lines are joined with no separator; whitespace-only
            // breaks in JSON are unaffected.
            while ((line = bufReader.readLine()) != null) {
                sbBuffer.append(line);
            }
            return sbBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null signals a missing or unreadable asset to callers.
        return null;
    }

    public void release() {
        // Interrupts running parses and drops queued ones; their callbacks are never posted.
        executor.shutdownNow();
        mTaskQueue.clear();
        mTaskQueue = null;
        parseConfig = null;
        context = null;
        mainHandler = null;
    }


    static {
        // Core pool size equals the CPU count reported when the class is first loaded.
        NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
        KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    }
}
