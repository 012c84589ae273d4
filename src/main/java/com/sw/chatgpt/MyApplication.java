/*
 * Sets up the application process. onCreate first records the instance and starts storage, logging
 * and download helpers. It then maps the package name to an APP variant and resets cached OCR and
 * word flags. After that it runs the share pre-init and initSDK, which starts the third-party
 * SDKs. initSDK is public and static and returns at once while SpFirst.getIsKnow() is false, so it
 * can run again later after that flag changes. The static instance set in onCreate is the context
 * every static helper here uses.
 */
package com.sw.chatgpt;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.iflytek.cloud.SpeechUtility;
import com.liulishuo.filedownloader.FileDownloader;
import com.moor.imkf.utils.YKFUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.silas.log.KLog;
import com.silas.toast.ToastUtil;
import com.silas.toast.style.BlackToastStyle;
import com.silas.umeng.statistics.StatisticsHelper;
import com.silas.update_app.UpdateApi;
import com.sw.basiclib.advertisement.cache.SpInitConfig;
import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper;
import com.sw.basiclib.analysis.csj_active.CsjActivationAnalysisReportHelper;
import com.sw.basiclib.analysis.ks_event.KsEventReportHelper;
import com.sw.basiclib.analysis.tt_active.RangersAppLogHelper;
import com.sw.basiclib.analysis.tt_event.TtEventReportHelper;
import com.sw.basiclib.base.BaseApplication;
import com.sw.basiclib.utils.AppInfoUtils;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.basiclib.utils.SPUtils;
import com.sw.chatgpt.advertisement.AdManage;
import com.sw.chatgpt.advertisement.config.AdConfigManager;
import com.sw.chatgpt.chache.SpAiSound;
import com.sw.chatgpt.chache.SpFirst;
import com.sw.chatgpt.chache.SpOcr;
import com.sw.chatgpt.chache.SpSensitiveWord;
import com.sw.chatgpt.config.APP;
import com.sw.chatgpt.config.ConfigManager;
import com.sw.chatgpt.data.AiInfoDatabase;
import com.sw.chatgpt.http.dns.DnsHelper;
import com.sw.chatgpt.util.DeviceUtils;
import com.sw.chatgpt.util.NeverCrash;
import com.sw.chatgpt.util.bugly.BuglyPlug;
import com.sw.chatgpt.util.share.UmSharePlug;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.umcrash.UMCrash;

import java.util.HashMap;

import org.scilab.forge.jlatexmath.core.AjLatexMath;

public class MyApplication extends BaseApplication {
    /**
     * Assigned only in onCreate when the callbacks are registered; exitApp depends on it being
     * non-null.
     */
    private static MyActivityLifecycleCallbacks mActivityLifecycleHelper;
    /**
     * Null until onCreate runs; getAppContext, initSDK and initTbs all read it.
     */
    private static MyApplication instance;

    /**
     * Returns null if called before onCreate has assigned instance.
     */
    public static Context getAppContext() {
        return MyApplication.instance;
    }

    static {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.primary_bg_gray, R.color.white);//全局设置主题颜色
                ClassicsHeader header = new ClassicsHeader(context);//指定为经典Header
                header.setEnableLastTime(false);
                try {
                    // Reads the color through the static instance. If that lookup throws, for
                    // example while instance is still null, the error is printed and the header is
                    // returned without the white accent.
                    header.setAccentColor(ContextCompat.getColor(instance, R.color.white));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return header;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: MMKV.initialize, FileDownloader.setup, initSDK and initTbs all pass
        // instance or getAppContext() on.
        instance = this;
        SPUtils.initContext(this);
        MMKV.initialize(instance);
        UpdateApi.init(this);
        ToastUtil.init(this);
        ToastUtil.setStyle(new BlackToastStyle());
        FileDownloader.setup(instance);
        KLog.init(false, "ChatGo");
        ChannelHelper.init(this);
        // The returned database object is discarded; only the call's side effects matter here.
        AiInfoDatabase.getInstance(getApplicationContext());

        // Runs before initSDK, which reads ConfigManager and AdConfigManager values after their
        // app field has been set here.
        initApp();

        // Clears the OCR cache before initSDK starts the asynchronous token request, so a token
        // from an earlier run is not left in place while the new one is fetched.
        SpOcr.clear();

        // preInitSDK is not gated by SpFirst, so the share pre-init runs on every start even when
        // initSDK returns early.
        preInitSDK();
        initSDK();

        //增加全局的生命周期监听
        registerActivityLifecycleCallbacks(mActivityLifecycleHelper = new MyActivityLifecycleCallbacks());
        AjLatexMath.init(instance);
        // These flags, and the AiSound flag, are reset to false on every process start, whatever
        // they held before.
        SpSensitiveWord.setWordsInit(false);
        SpSensitiveWord.setWordsType2Init(false);
        SpAiSound.setAiSound(false);
    }

    public static void initSDK() {
        // Until SpFirst.getIsKnow() is true, none of the SDKs below are started.
        if (!SpFirst.getIsKnow()) {
            return;
        }
        DnsHelper.getInstance().init(instance);//初始化Dns
        YKFUtils.init(instance);//初始化客服
        initTbs();
        // 初始化百度AI识别,使用licence方式
        OCR.getInstance(instance).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                SpOcr.saveOcrToken(token);
                SpOcr.saveInit(true);
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                KLog.e("devlog===licence方式获取token失败" + error.getMessage());
            }
        }, instance);
        //初始化分享
        UmSharePlug.getInstance().init(instance);
        //初始化bugly
        BuglyPlug.getInstance().init(instance);
        //初始化topon广告
        AdManage.getInstance().init(instance);
        // Runs after AdManage.init, passing the insert position id from AdConfigManager for the
        // app picked in initApp.
        AdManage.getInstance().initHalfInsertAdPosId(AdConfigManager.getInstance().getTopOnInsert());
        //科大讯飞合成语音
        String params = "appid=" + ConfigManager.getInstance().getXF_APP_ID();
        SpeechUtility.createUtility(instance, params);
        //字节跳动
        RangersAppLogHelper.getInstance().init(instance, ConfigManager.getInstance().getApplogAppID());
        //集成激活上报
        CsjActivationAnalysisReportHelper.init(ChannelHelper.getChannel(instance), ConfigManager.getInstance().getAD_ID());
        // 运行时捕获异常，防止App被意外杀死后功能不可用
        NeverCrash.getInstance()
                .setDebugMode(AdConfig.IS_DEBUG)
                .setMainCrashHandler((thread, throwable) -> {
                    UMCrash.generateCustomLog(throwable, "UmengException");
                    CrashReport.postCatchedException(throwable);
                })
                .setUncaughtCrashHandler((thread, throwable) -> {
                    UMCrash.generateCustomLog(throwable, "UmengException");
                    CrashReport.postCatchedException(throwable);
                })
                .register(instance);
        // 上报广告激活时使用，激活回传统计事件中
        StatisticsHelper.init(DeviceUtils.getDeviceId(instance));
        //初始化开屏数据参数
        SpInitConfig.initOpenTopOnByPosId(AdConfigManager.getInstance().getGroMoreAppId(), AdConfigManager.getInstance().getTopOnAppId());
        //快手激活上报
        KsEventReportHelper.initParams(ConfigManager.getInstance().getAD_ID());
        //集成激活上报
        TtEventReportHelper.initParams(ConfigManager.getInstance().getAD_ID());
        // 应用商店买量激活上报
        AppStoreTfHelper.init(ConfigManager.getInstance().getAD_ID());
    }

    /**
     * 预初始化方式可以在网络权限弹窗前就执行
     */
    private void preInitSDK() {
        // Uses the Application context, so it can run before initSDK's gate.
        UmSharePlug.getInstance().preInit(this);
    }

    private static void initTbs() {
        // Uses the current process name as the WebView data-directory suffix, so each process
        // keeps its own WebView data, including cookies.
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(getAppContext()));//设置多进程Cookie不共享
        //x5内核初始化配置
        HashMap<String, Object> map = new HashMap<>();
        // These settings are passed to QbSdk.initTbsSettings before initX5Environment, so they
        // apply when the environment starts.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        //初始化x5内核
        QbSdk.initX5Environment(getAppContext(), null);
    }

    private void initApp() {
        String packageName = AppInfoUtils.getPackageName(instance);
        // Sets ConfigManager.app and AdConfigManager.app to the same APP value for the running
        // package, for example "com.sw.app251" gives ChatBot251 for both. An unlisted package hits
        // default and leaves both fields unchanged.
        switch (packageName) {
            case "com.aiwriting.assistant":
                ConfigManager.app = APP.AIWritingAssistant;
                AdConfigManager.app = APP.AIWritingAssistant;
                break;
            case "com.sw.app251":
                ConfigManager.app = APP.ChatBot251;
                AdConfigManager.app = APP.ChatBot251;
                break;
            case "com.sw.app249":
                ConfigManager.app = APP.ChatMoss;
                AdConfigManager.app = APP.ChatMoss;
                break;
            case "com.gyb.aizndmx":
                ConfigManager.app = APP.AIIntelligentBigModel;
                AdConfigManager.app = APP.AIIntelligentBigModel;
                break;
            case "com.sw.app247":
                ConfigManager.app = APP.AskAI;
                AdConfigManager.app = APP.AskAI;
                break;
            case "com.sw.app246":
                ConfigManager.app = APP.AIWritingGod;
                AdConfigManager.app = APP.AIWritingGod;
                break;
            case "com.sw.app245":
                ConfigManager.app = APP.ChatGo245;
                AdConfigManager.app = APP.ChatGo245;
                break;
            case "com.sw.app244":
                ConfigManager.app = APP.ChatLand;
                AdConfigManager.app = APP.ChatLand;
                break;
            case "com.sw.app230":
                ConfigManager.app = APP.AIChatMaster;
                AdConfigManager.app = APP.AIChatMaster;
                break;
            case "com.sw.app229":
                ConfigManager.app = APP.ChatZhiNao;
                AdConfigManager.app = APP.ChatZhiNao;
                break;
            case "xm.ai.creative.assistant":
                ConfigManager.app = APP.AICreativeHelper;
                AdConfigManager.app = APP.AICreativeHelper;
                break;
            case "com.sw.app225":
                ConfigManager.app = APP.ChatEveZhiNengLiaoTian;
                AdConfigManager.app = APP.ChatEveZhiNengLiaoTian;
                break;
            case "com.sw.app223":
                ConfigManager.app = APP.AIBotCreatingRobots;
                AdConfigManager.app = APP.AIBotCreatingRobots;
                break;
            case "com.sw.app222":
                ConfigManager.app = APP.ChatAICreativeAssistant;
                AdConfigManager.app = APP.ChatAICreativeAssistant;
                break;
            case "com.sw.app221":
                ConfigManager.app = APP.ChatRenGongZhiNengZhuShou;
                AdConfigManager.app = APP.ChatRenGongZhiNengZhuShou;
                break;
            case "com.sw.app220":
                ConfigManager.app = APP.ChatAIZhiNengLiaoTianMaster;
                AdConfigManager.app = APP.ChatAIZhiNengLiaoTianMaster;
                break;
            case "com.sw.app219":
                ConfigManager.app = APP.AIBaiKeQuanJie;
                AdConfigManager.app = APP.AIBaiKeQuanJie;
                break;
            case "com.sw.app218":
                ConfigManager.app = APP.AIZhiNengBaiKeQuanJie;
                AdConfigManager.app = APP.AIZhiNengBaiKeQuanJie;
                break;
            case "com.sw.app213":
                ConfigManager.app = APP.AIPlusIntelligentAssistant;
                AdConfigManager.app = APP.AIPlusIntelligentAssistant;
                break;
            case "com.sw.app212":
                ConfigManager.app = APP.AIMAXZhiNengDaFuJiQiRen;
                AdConfigManager.app = APP.AIMAXZhiNengDaFuJiQiRen;
                break;
            case "com.sw.app211":
                ConfigManager.app = APP.AIGOZhiNengDaFuJiQiRen;
                AdConfigManager.app = APP.AIGOZhiNengDaFuJiQiRen;
                break;
            case "com.sw.app210":
                ConfigManager.app = APP.MAIGo;
                AdConfigManager.app = APP.MAIGo;
                break;
            case "com.sw.app209":
                ConfigManager.app = APP.MAIBaiKeXiaoNengShou;
                AdConfigManager.app = APP.MAIBaiKeXiaoNengShou;
                break;
            case "com.sw.app208":
                ConfigManager.app = APP.MChatBot;
                AdConfigManager.app = APP.MChatBot;
                break;
            case "com.sw.app207":
                ConfigManager.app = APP.AIAssistant;
                AdConfigManager.app = APP.AIAssistant;
                break;
            case "com.sw.app198":
                ConfigManager.app = APP.AICreativeMaster;
                AdConfigManager.app = APP.AICreativeMaster;
                break;
            case "com.sw.app197":
                ConfigManager.app = APP.AIBaiKeXiaoNengShou;
                AdConfigManager.app = APP.AIBaiKeXiaoNengShou;
                break;
            case "com.sw.app196":
                ConfigManager.app = APP.ChatBot;
                AdConfigManager.app = APP.ChatBot;
                break;
            case "com.sw.app164":
                ConfigManager.app = APP.ChatGo;
                AdConfigManager.app = APP.ChatGo;
                break;
            case "com.aicreative.expert":
                ConfigManager.app = APP.AICreativeExpert;
                AdConfigManager.app = APP.AICreativeExpert;
                break;
            default:
                break;
        }
    }

    public static void exitApp() {
        // Delegates to the callbacks registered in onCreate, so it needs onCreate to have run.
        mActivityLifecycleHelper.exitApp();
    }
}
