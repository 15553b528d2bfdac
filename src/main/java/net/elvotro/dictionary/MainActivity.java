package net.elvotro.dictionary;

import a0.g0_2;

import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import c4.q_2;
import c4.s_2;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.consent_sdk.y2_2;
import com.google.firebase.messaging.FirebaseMessaging;

import ads.AdSetupRunnable;
import ads.BackPressListener;
import ads.BannerAdListener;
import ads.BannerLoadRunnable;
import ads.ConsentCallback;
import ads.ConsentFailureListener;
import ads.InterstitialAdListener;
import ads.ManualAdErrorListener;
import ads.ManualAdResponseHandler;
import ads.MenuActionListener;
import ads.RequestHolder;
import ads.SearchQueryListener;
import ads.SettingsChangeListener;
import ads.WordClickListener;

import adapter.TabirAdapter;

import consent.ConsentManager;

import database.WordDbHelper;
import database.WordDbHolder;

import model.WordEntry;

import service.ManualAdService;

import support.AppLog;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executor;

import n4.f;

import u6.k_2;
import u6.m_2;

import volley.AdServerHurlStack;
import volley.CacheDispatcherThread;
import volley.NetworkDispatcherThread;
import volley.QueuedJsonRequest;
import volley.RequestQueueParts;

public class MainActivity extends AppCompatActivity implements BackPressListener, SettingsChangeListener {

    public final MainActivity selfActivity = this;
    public ConstraintLayout showLayout, searchLayout, shareLayout;
    public SearchView searchView;
    public GridView tabirGridView;
    public Boolean isDestroyed = false;
    public ArrayList<WordEntry> entries = new ArrayList<WordEntry>();
    public ArrayList<WordEntry> searchResults = new ArrayList<WordEntry>();
    public TabirAdapter tabirAdapter;
    public SharedPreferences zoomPrefs;
    public float fontSize;
    public Typeface irsTypeface, irsBoldTypeface;
    public AdView bannerAdView;
    public AdView bannerAdView2;

    // Manual ads system
    public ImageView manualAdView1, manualAdView2;
    public ManualAdService manualAdService;

    // Loading flags to prevent duplicate requests
    public boolean manualAd1Loading = false;
    public boolean manualAd2Loading = false;
    /**
     * 0 means no banner has loaded yet. Both banner views share this timestamp.
     */
    public long lastBannerLoadTime = 0;
    public gk interstitialAd;

    // UI elements
    public TextView persianLangText, englishLangText;
    public String selectedLanguage;
    public TextView itemTitleTextView, shareTextView;
    public ImageView zoomInImageView, zoomOutImageView, shareImageView, backGroundImageView, backButtonImageView;
    public WebView contentWebView;
    public boolean isDetailShown = false;

    // Ratings
    public Rating_dialog ratingDialog;
    public SharedPreferences ratingPrefs;
    public SharedPreferences.Editor editor;
    public boolean ratingShown = false;
    public int rateCount = 0;
    public int rateMode = 0;

    public int interstitialCounter = 0;
    public boolean interstitialLoading = false;
    public long lastInterstitialAttempt = 0;

    @Override
    public final void onBackPressed() {
        // In detail mode, back returns to the search list and keeps the activity open.
        if (isDetailShown) {
            backButtonImageView.setVisibility(View.GONE);
            showLayout.setVisibility(View.GONE);
            zoomInImageView.setVisibility(View.GONE);
            zoomOutImageView.setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.VISIBLE);
            tabirGridView.setVisibility(View.VISIBLE);
            isDetailShown = false;
        } else if (rateMode == 0) {
            editor = ratingPrefs.edit();
            // rateCount is at least 1 unless a negative value was stored, so with rateMode 0 this
            // branch is the one taken.
            if (rateMode == 0 && rateCount >= 0) {
                editor.putInt("ratenum", 0);
                ratingShown = true;
                FragmentManager fm = getFragmentManager();
                ratingDialog = new Rating_dialog();
                ratingDialog.show(fm, "rating_dialog");
            } else {
                rateCount++;
                AppLog.i("ratenumber is:" + rateCount);
                try {
                    editor.putInt("ratenum", rateCount);
                    editor.apply();
                    editor.commit();

                } catch (Exception ex) {
                    AppLog.i("khata is " + ex);
                }
                // The activity closes only after the incremented count has been written.
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole window is forced left-to-right. The search view is switched to right-to-left
        // on its own further down.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        // Apply saved language before UI initialization
        SharedPreferences prefs = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
        String savedLanguage = prefs.getString("SelectedLanguage", "en");
        setAppLanguage(savedLanguage);
        setContentView(net.elvotro.tabirkhab.R.layout.activity_main);

        // Check if first-time app run to show language dialog
        if (!prefs.contains("SelectedLanguage")) {
            FragmentManager fm = getFragmentManager();
            LanguageDialog languageDialog = new LanguageDialog();
            languageDialog.show(fm, "languageDialog");
        }

        // Hide the banner views until an ad is loaded
        View adView = findViewById(net.elvotro.tabirkhab.R.id.adView);
        View adView2 = findViewById(net.elvotro.tabirkhab.R.id.adView2);

        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
        if (adView2 != null) {
            adView2.setVisibility(View.GONE);
        }

        // Initialize manual ad ImageViews
        manualAdView1 = findViewById(net.elvotro.tabirkhab.R.id.manualAdView1);
        manualAdView2 = findViewById(net.elvotro.tabirkhab.R.id.manualAdView2);

        if (manualAdView1 != null) {
            manualAdView1.setVisibility(View.GONE);
        }
        if (manualAdView2 != null) {
            manualAdView2.setVisibility(View.GONE);
        }

        // Initialize manual ad service with its own request queue
        ManualAdService adService = new ManualAdService(5, false);
        Context applicationContext = getApplicationContext();
        adService.context = applicationContext;
        BasicNetwork network = new BasicNetwork(new AdServerHurlStack(11));
        Context cacheContext = applicationContext.getApplicationContext();
        i6.i_2 cacheSource = new i6.i_2(cacheContext, 29);
        RequestQueueParts requestQueue = new RequestQueueParts(new DiskBasedCache(cacheSource), network);

        // Stop any running dispatchers before starting new ones
        CacheDispatcherThread oldCacheDispatcher = (CacheDispatcherThread) requestQueue.cacheDispatcher;
        if (oldCacheDispatcher != null) {
            oldCacheDispatcher.quitRequested = true;
            oldCacheDispatcher.interrupt();
        }
        NetworkDispatcherThread[] oldDispatchers = requestQueue.dispatchers;
        for (NetworkDispatcherThread oldDispatcher : oldDispatchers) {
            if (oldDispatcher != null) {
                oldDispatcher.quitRequested = true;
                oldDispatcher.interrupt();
            }
        }
        Thread cacheDispatcher = new CacheDispatcherThread(requestQueue.cacheQueue, requestQueue.networkQueue,
                requestQueue.cache, requestQueue.delivery);
        requestQueue.cacheDispatcher = cacheDispatcher;
        cacheDispatcher.start();
        // One dispatcher is started for each slot in the array, replacing whatever was in that
        // slot.
        for (int i = 0; i < requestQueue.dispatchers.length; i++) {
            NetworkDispatcherThread dispatcher = new NetworkDispatcherThread(requestQueue.networkQueue,
                    requestQueue.network, requestQueue.cache, requestQueue.delivery);
            requestQueue.dispatchers[i] = dispatcher;
            dispatcher.start();
        }
        adService.requestQueue = requestQueue;
        manualAdService = adService;

        // Request consent information before loading banner ads
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(this);
        }
        ConsentManager consentManager = ConsentManager.instance;
        ConsentCallback consentCallback = new ConsentCallback(1, this, consentManager);
        i6.i_2 debugSettingsBuilder = new i6.i_2(this, 24);
        debugSettingsBuilder.z.add("TEST-DEVICE-HASHED-ID");
        f1_2 debugSettings = debugSettingsBuilder.i();
        s3.e_2 paramsBuilder = new s3.e_2();
        paramsBuilder.y = debugSettings;
        RequestHolder requestParams = new RequestHolder(paramsBuilder);
        y2_2 consentInformation = consentManager.consentInformation;
        ConsentCallback successCallback = new ConsentCallback(0, this, consentCallback);
        ConsentFailureListener failureCallback = new ConsentFailureListener(consentCallback, 1);
        synchronized (consentInformation.c) {
            consentInformation.e = true;
        }
        consentInformation.d.f.get().add(System.currentTimeMillis());
        com.google.android.gms.internal.consent_sdk.d_2 consentLoader = consentInformation.b;
        ps updateTask = new ps(consentLoader, this, requestParams, successCallback, failureCallback);
        ((Executor) consentLoader.c).execute(updateTask);

        // Initialize SharedPreferences
        zoomPrefs = getSharedPreferences("tabir_zoom", MODE_PRIVATE);
        getSharedPreferences("texsize", MODE_PRIVATE);
        ratingPrefs = getSharedPreferences("ratenum", MODE_PRIVATE);

        //Get the number of rating from shared preferences, by default it is one
        rateCount = ratingPrefs.getInt("ratenum", 1);

        //get the shared preferences of donot show again
        rateMode = ratingPrefs.getInt("ratemode", 0);

        Typeface.createFromAsset(selfActivity.getAssets(), "beirut.ttf");

        // Load and cache the IRS fonts
        irsTypeface = Typeface.createFromAsset(selfActivity.getAssets(), "irs.ttf");
        irsBoldTypeface = Typeface.createFromAsset(selfActivity.getAssets(), "irs_bold.ttf");
        Typeface.createFromAsset(selfActivity.getAssets(), "irs_light.ttf");
        Typeface.createFromAsset(selfActivity.getAssets(), "mj_tunisia.ttf");

        // initialising the image view background, which is our background of teh whole app
        backGroundImageView = findViewById(net.elvotro.tabirkhab.R.id.backGroundImageView);

        // initialising the image view Button, which is our back button of the app
        backButtonImageView = findViewById(net.elvotro.tabirkhab.R.id.backButtonImageView);

        // initialising the image view Button, which is our zoom in button of the app
        zoomInImageView = findViewById(net.elvotro.tabirkhab.R.id.zoomInImageView);

        // initialising the image view Button, which is our zoom out button of the app
        zoomOutImageView = findViewById(net.elvotro.tabirkhab.R.id.zoomOutImageView);

        // initialising the image view Button, which is our share button of the app
        shareImageView = findViewById(net.elvotro.tabirkhab.R.id.shareImageView);

        //replacing the image of our background using Glide library
        Glide.with(selfActivity).load(net.elvotro.tabirkhab.R.drawable.background).into(backGroundImageView);

        //replacing the image of our back button using Glide library
        Glide.with(selfActivity).load(net.elvotro.tabirkhab.R.drawable.back).into(backButtonImageView);

        //replacing the image of our zoom in button using Glide library
        Glide.with(selfActivity).load(net.elvotro.tabirkhab.R.drawable.zoominn).into(zoomInImageView);

        //replacing the image of our zoom out button using Glide library
        Glide.with(selfActivity).load(net.elvotro.tabirkhab.R.drawable.zoomoutt).into(zoomOutImageView);

        //replacing the image of our share button using Glide library
        Glide.with(selfActivity).load(net.elvotro.tabirkhab.R.drawable.sharewithfriends).into(shareImageView);

        //a button is set to gone because it has to appear just when the deatil of a word shown
        backButtonImageView.setVisibility(View.GONE);

        // initialising the text view which shows the titel of word, that we can see in the top center of the activity
        itemTitleTextView = findViewById(net.elvotro.tabirkhab.R.id.itemTitleTextView);

        // set the font as well (irs_bold.ttf)
        itemTitleTextView.setTypeface(irsBoldTypeface);

        // initialising the text which is under share button
        shareTextView = findViewById(net.elvotro.tabirkhab.R.id.shareTextView);

        // initialising the text which is for changing lang to english
        englishLangText = findViewById(net.elvotro.tabirkhab.R.id.changeLangText_english);

        // initialising the text which is for changing lang to persian or kurdish
        persianLangText = findViewById(net.elvotro.tabirkhab.R.id.changeLangText_persian);

        // setting the font as well (irs.ttf)
        shareTextView.setTypeface(irsTypeface);
        persianLangText.setTypeface(irsTypeface);
        englishLangText.setTypeface(irsTypeface);

        // set the action for on click of the english language button
        englishLangText.setOnClickListener(new MenuActionListener(this, 0));

        // set the action for on click of the persian language button
        persianLangText.setOnClickListener(new MenuActionListener(this, 1));

        // initialising the w view to show the definition of a user-click word
        contentWebView = findViewById(net.elvotro.tabirkhab.R.id.itemContentWebView);

        // setting the background color of w view
        contentWebView.setBackgroundColor(Color.parseColor("#44ccff"));

        // setting the default font size of the web view from the dimension resource
        fontSize = getResources().getDimension(net.elvotro.tabirkhab.R.dimen.txtSize);
        // getDimension returns pixels as a float and the cast truncates: 18.6 becomes 18.
        contentWebView.getSettings().setDefaultFontSize((int) fontSize);

        // initialising the search layout which contains the search bar
        searchLayout = findViewById(net.elvotro.tabirkhab.R.id.searchLayout);

        // initialising the layout which shows the definition the word after user clicks on it
        showLayout = findViewById(net.elvotro.tabirkhab.R.id.showLayout);

        shareLayout = findViewById(net.elvotro.tabirkhab.R.id.shareLayout);

        // hiding the showlayout
        showLayout.setVisibility(View.GONE);

        // I did not want to show ths zoom buttons up there, so i set them to GONE from visibity
        zoomInImageView.setVisibility(View.GONE);
        zoomOutImageView.setVisibility(View.GONE);

        // Istansiating the search view
        searchView = findViewById(net.elvotro.tabirkhab.R.id.searchView);

        searchView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        searchView.setTextDirection(View.TEXT_DIRECTION_RTL);

        // Read all words of the current language from the database
        MainActivity context = selfActivity;
        // The manager is created once and reused until onDestroy releases it. Its context field is
        // the activity that created it.
        if (WordDbHolder.instance == null) {
            WordDbHolder manager = new WordDbHolder(16, false);
            manager.cursor = null;
            manager.helper = new WordDbHelper(context);
            manager.context = context;
            WordDbHolder.instance = manager;
        }
        WordDbHolder databaseManager = WordDbHolder.instance;
        databaseManager.database = databaseManager.helper.getWritableDatabase();
        ArrayList<WordEntry> loadedEntries = new ArrayList<>();
        String[] columns = {"id", "persian_word", "content", "english_word", "english_interpretation",
                "persian_interpretation"};
        // This reads the same "LanguageSettings" key as onCreate with the same "en" default. "en"
        // loads rows that have an english_word, and any other value loads rows that have a
        // persian_word.
        String selection = databaseManager.context.getSharedPreferences("LanguageSettings", MODE_PRIVATE)
                .getString("SelectedLanguage", "en").equalsIgnoreCase("en") ? "english_word IS NOT NULL"
                : "persian_word IS NOT NULL";
        Cursor cursor = databaseManager.database.query("tabir", columns, selection, null, null, null, null);
        databaseManager.cursor = cursor;
        int idIndex = cursor.getColumnIndex("id");
        int persianWordIndex = databaseManager.cursor.getColumnIndex("persian_word");
        int contentIndex = databaseManager.cursor.getColumnIndex("content");
        int englishWordIndex = databaseManager.cursor.getColumnIndex("english_word");
        int englishInterpretationIndex = databaseManager.cursor.getColumnIndex("english_interpretation");
        int persianInterpretationIndex = databaseManager.cursor.getColumnIndex("persian_interpretation");
        // Every matching row is read into memory before the grid is built. The id is read but not
        // stored.
        while (databaseManager.cursor.moveToNext()) {
            databaseManager.cursor.getInt(idIndex);
            String persianWord = databaseManager.cursor.getString(persianWordIndex);
            String content = databaseManager.cursor.getString(contentIndex);
            String englishWord = databaseManager.cursor.getString(englishWordIndex);
            String englishInterpretation = databaseManager.cursor.getString(englishInterpretationIndex);
            String persianInterpretation = databaseManager.cursor.getString(persianInterpretationIndex);
            WordEntry entry = new WordEntry();
            entry.persianWord = persianWord;
            entry.content = content;
            entry.englishWord = englishWord;
            entry.englishInterpretation = englishInterpretation;
            entry.persianInterpretation = persianInterpretation;
            loadedEntries.add(entry);
        }
        // The previous list is replaced. A query with no matching rows leaves an empty list and an
        // empty grid.
        entries = loadedEntries;
        // The cursor and the database are closed once all rows are copied into WordEntry objects.
        databaseManager.cursor.close();
        SQLiteClosable database = databaseManager.database;
        if (database != null) {
            database.close();
        }

        // Istansiating the grid view
        tabirGridView = findViewById(net.elvotro.tabirkhab.R.id.tabirGridView);

        // setting the number of the columns, which we will show the words
        tabirGridView.setNumColumns(1);

        // istansiating the adapter to set to the grid view
        tabirAdapter = new TabirAdapter(selfActivity, entries, getSelectedLanguage());

        // setting the adapter to grid view
        tabirGridView.setAdapter(tabirAdapter);

        // notifing that the data has been changed
        tabirAdapter.notifyDataSetChanged();

        //click listner for grid view which has words
        tabirGridView.setOnItemClickListener(new WordClickListener(this, 2));

        //click listner for search view
        searchView.setOnClickListener(new MenuActionListener(this, 2));

        //setting a listner to search view
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        // setting an onlistner to zoom in button
        zoomInImageView.setOnClickListener(new MenuActionListener(this, 3));

        // setting an onlistner to zoom out button
        zoomOutImageView.setOnClickListener(new MenuActionListener(this, 4));

        // setting an onlistner to share button
        shareLayout.setOnClickListener(new MenuActionListener(this, 5));

        // setting an onlistner to back button
        backButtonImageView.setOnClickListener(new MenuActionListener(this, 6));

        //Setting the initial sate of webView and readinng the text size
        WebSettings settings = contentWebView.getSettings();
        // This reads back the size just applied so it can serve as the fallback for the saved
        // zoom.
        fontSize = settings.getDefaultFontSize();
        // "tabir_zoom" must be stored as a float. getFloat throws ClassCastException if the key
        // holds another type. With no saved zoom, the dimension-based size stays.
        contentWebView.getSettings().setDefaultFontSize((int) zoomPrefs.getFloat("tabir_zoom", fontSize));
        // Firebase Messaging setup
        AppLog.i("starting firebase");
        m_2 pendingTask = FirebaseMessaging.getInstance().h;
        s_2 continuation = new s_2(16);
        q_2 executor = u6.i_2.a;
        m_2 resultTask = new m_2();
        k_2 completionListener = new k_2(executor, continuation, resultTask);
        pendingTask.b.b(completionListener);
        pendingTask.o();
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        u6.h taskSource = new u6.h();
        messaging.f_2.execute(new g0_2(10, messaging, taskSource));
    }

    @Override
    public final void onDestroy() {
        // The flag is set before the ad views are destroyed, so code that checks it already sees
        // the activity as gone.
        isDestroyed = true;
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (bannerAdView2 != null) {
            bannerAdView2.destroy();
        }
        // The ad request queue's dispatchers and the word-database holder belong to this activity.
        RequestQueueParts requestQueue = manualAdService.requestQueue;
        ((CacheDispatcherThread) requestQueue.cacheDispatcher).quitRequested = true;
        requestQueue.cacheDispatcher.interrupt();
        for (NetworkDispatcherThread dispatcher : requestQueue.dispatchers) {
            dispatcher.quitRequested = true;
            dispatcher.interrupt();
        }
        WordDbHolder.instance = null;

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerAdView != null) {
            bannerAdView.pause(); // Stop ad requests
        }
        if (bannerAdView2 != null) {
            bannerAdView2.pause(); // Stop ad requests
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume(); // Resume ad requests
        }
        if (bannerAdView2 != null) {
            bannerAdView2.resume(); // Resume ad requests
        }
        // Reload interstitial ad if it's null and enough time has passed since the last attempt
        if (interstitialAd == null && ((System.currentTimeMillis() - lastInterstitialAttempt) >= 10000 || lastInterstitialAttempt == 0)) {
            loadInterstitialAd();
        }
    }

    /**
     * Returns the saved language code
     */

    public final String getSelectedLanguage() {
        // Returns "en" when no language has been chosen yet, matching the default used in
        // onCreate.
        return getSharedPreferences("LanguageSettings", MODE_PRIVATE).getString("SelectedLanguage", "en");
    }

    /**
     * Shows a definition in the web view, refreshing banners and showing interstitials when due
     */

    public static void loadHtmlContent(MainActivity activity, String text, String languageCode) {
        // Auto-refresh banner ads every 90 seconds if visible
        long currentTime = System.currentTimeMillis();
        long timeSinceLastLoad = currentTime - activity.lastBannerLoadTime;

        // Both banners share lastBannerLoadTime, and 90000 ms is 90 seconds. A first call sees
        // lastBannerLoadTime 0, so the gap is the whole clock value and the refresh runs. Loading
        // the first banner sets the timestamp to now, so it is put back for the second one.
        if (timeSinceLastLoad >= 90000) { // 90 seconds minimum interval
            // Refresh visible banner ads
            if (activity.bannerAdView != null && activity.bannerAdView.getVisibility() == View.VISIBLE) {
                activity.loadBannerAd(activity.bannerAdView);
            }
            if (activity.bannerAdView2 != null && activity.bannerAdView2.getVisibility() == View.VISIBLE) {
                activity.lastBannerLoadTime = currentTime - timeSinceLastLoad;
                activity.loadBannerAd(activity.bannerAdView2);
            }
        }

        // Increment counter each time a definition is shown
        activity.interstitialCounter++;

        // Show interstitial ad every 3 taps
        if (activity.interstitialCounter >= 3) {
            activity.interstitialCounter = 0; // Reset counter

            // Show the interstitial ad if it's ready
            if (activity.interstitialAd != null) {
                activity.interstitialAd.b(activity);
            } else {
                AppLog.i("Interstitial ad not ready");
                // Only load new ad if 10 seconds have passed since last attempt
                if (System.currentTimeMillis() - activity.lastInterstitialAttempt >= 10000) {
                    activity.loadInterstitialAd();
                }
            }
        }

        // Determine text direction from the language code
        String textDirection = "en".equalsIgnoreCase(languageCode) ? "ltr" : "rtl";

        // HTML header with the embedded font style
        String htmlStart = "<html>\n" +
                "<head>\n" +
                "<style type=\"text/css\">\n" +
                "@font-face {\n" +
                "    font-family: IRS;\n" +
                "    src: url(\"file:///android_asset/irs.ttf\")\n" +
                "}\n" +
                "body {\n" +
                "    font-family: IRS;\n" +
                "    font-size: medium;\n" +
                "    text-align: justify;\n" +
                "    line-height: 150%;\n" +
                "}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body dir=\"";
        String htmlEnd = "<br/> </br> <br/> <br/> <br/> <br/></body></html>";
        // The definition text is placed into the HTML unchanged, so any markup inside it is
        // rendered.
        String htmlText = htmlStart + textDirection + "\">\n" + text + htmlEnd;

        //Load the text
        activity.contentWebView.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);

    }

    public static void runDelayed(MainActivity activity, long delayMillis) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        new Handler().postDelayed(new AdSetupRunnable(activity, 11), delayMillis);
    }

    /**
     * Set up banner ads programmatically with safety checks
     */
    public static void setupBannerAds(MainActivity activity) {
        // Safely get reference to the AdView
        activity.bannerAdView = activity.findViewById(net.elvotro.tabirkhab.R.id.adView);

        // If the first view is missing, the second banner is neither configured nor loaded.
        if (activity.bannerAdView == null) {
            AppLog.i("ERROR: mAdView not found in layout");
            return;
        }

        // Hide ad view by default to prevent gray boxes
        activity.bannerAdView.setVisibility(View.GONE);

        f adSize = activity.bannerAdView.getAdSize();
        if (adSize == null) {
            AppLog.i("ERROR: Ad size not set for mAdView. Setting BANNER size programmatically.");
            try {
                // If setting the size throws, adSize stays null and the view is treated as
                // unconfigured below.
                activity.bannerAdView.setAdSize(f.h);
                adSize = activity.bannerAdView.getAdSize();
            } catch (IllegalStateException e) {
                AppLog.i("ERROR: Cannot set ad size - AdView may have already loaded: " + e.getMessage());
            }
        } else {
            AppLog.i("Ad size for mAdView: " + adSize);
        }

        // Check ad unit ID and set it if not present
        String adUnitId = activity.bannerAdView.getAdUnitId();
        if (adUnitId == null || adUnitId.isEmpty()) {
            AppLog.i("WARNING: Ad unit ID not set in XML. Setting programmatically.");
            try {
                activity.bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
                adUnitId = activity.bannerAdView.getAdUnitId();
            } catch (IllegalStateException e) {
                AppLog.i("ERROR: Cannot set ad unit ID - AdView may have already loaded: " + e.getMessage());
            }
        } else {
            AppLog.i("Ad unit ID for mAdView: " + adUnitId);
        }

        // Ensure ad size and ad unit ID are set before loading
        boolean isAdViewConfigured = adSize != null && adUnitId != null && !adUnitId.isEmpty();
        if (!isAdViewConfigured) {
            AppLog.i("ERROR: Ad size or ad unit ID not properly set for mAdView. Size: " + adSize + ", Unit ID: " + adUnitId);
        }

        // Set a banner ad listener to handle visibility and errors
        activity.bannerAdView.setAdListener(new BannerAdListener(activity, 0));

        // Configure the second banner view with safety checks
        activity.bannerAdView2 = activity.findViewById(net.elvotro.tabirkhab.R.id.adView2);

        // This return comes before the loads at the end of the method. A missing second view
        // therefore leaves the first banner with a listener but never loaded.
        if (activity.bannerAdView2 == null) {
            AppLog.i("ERROR: mAdView2 not found in layout");
            return;
        }

        // Hide ad view by default to prevent gray boxes
        activity.bannerAdView2.setVisibility(View.GONE);

        // Ensure ad size is set
        f adSize2 = activity.bannerAdView2.getAdSize();
        if (adSize2 == null) {
            AppLog.i("ERROR: Ad size not set for mAdView2. Setting BANNER size programmatically.");
            try {
                activity.bannerAdView2.setAdSize(f.h);
                adSize2 = activity.bannerAdView2.getAdSize();
            } catch (IllegalStateException e) {
                AppLog.i("ERROR: Cannot set ad size - AdView may have already loaded: " + e.getMessage());
            }
        } else {
            AppLog.i("Ad size for mAdView2: " + adSize2);
        }

        // Check ad unit ID and set it if not present
        String adUnitId2 = activity.bannerAdView2.getAdUnitId();
        if (adUnitId2 == null || adUnitId2.isEmpty()) {
            AppLog.i("WARNING: Ad unit ID not set in XML. Setting programmatically.");
            try {
                activity.bannerAdView2.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2");
                adUnitId2 = activity.bannerAdView2.getAdUnitId();
            } catch (IllegalStateException e) {
                AppLog.i("ERROR: Cannot set ad unit ID - AdView may have already loaded: " + e.getMessage());
            }
        } else {
            AppLog.i("Ad unit ID for mAdView2: " + adUnitId2);
        }

        // Ensure ad size and ad unit ID are set before loading
        boolean isAdView2Configured = adSize2 != null && adUnitId2 != null && !adUnitId2.isEmpty();
        if (!isAdView2Configured) {
            AppLog.i("ERROR: Ad size or ad unit ID not properly set for mAdView2. Size: " + adSize2 + ", Unit ID: " + adUnitId2);
        }

        // Set banner ad listener for adView2
        activity.bannerAdView2.setAdListener(new BannerAdListener(activity, 1));

        // Load ads only if properly configured
        if (isAdViewConfigured) {
            activity.loadBannerAd(activity.bannerAdView);
        } else {
            AppLog.i("Skipping loadBannerAd for mAdView - not properly configured");
        }

        if (isAdView2Configured) {
            activity.loadBannerAd(activity.bannerAdView2);
        } else {
            AppLog.i("Skipping loadBannerAd for mAdView2 - not properly configured");
        }
    }

    /**
     * Load a banner ad with proper error handling and timing
     */
    public final void loadBannerAd(AdView adView) {
        if (adView == null) {
            AppLog.i("Cannot load ad - AdView is null");
            return;
        }

        // Skip the refresh if the last load was less than 90 seconds ago and the ad is still visible
        long currentTime = System.currentTimeMillis();
        // A load is skipped only when all three hold: a previous load exists, it was under 90
        // seconds ago, and this view is visible. With the last load at 100000 and now 150000, a
        // visible banner is skipped, but a GONE banner still loads.
        if (currentTime - lastBannerLoadTime < 90000 && lastBannerLoadTime > 0 && adView.getVisibility() == View.VISIBLE) {
            AppLog.i("Skipping ad refresh - too soon and ad already visible");
            return;
        }

        RequestHolder callback = new RequestHolder(19);
        n4.e_2 adRequest = new n4.e_2(callback);

        AppLog.i("Loading banner ad for: " + adView.getAdUnitId());
        adView.b(adRequest);
        // The timestamp is set only after the request is issued, so an early return above leaves
        // it unchanged.
        lastBannerLoadTime = currentTime;
    }

    /**
     * Load interstitial ad
     */
    public final void loadInterstitialAd() {
        long currentTime = System.currentTimeMillis();

        // Check if we're already loading an ad
        if (interstitialLoading) {
            AppLog.i("Interstitial ad already loading, skipping duplicate request");
            return;
        }

        // The lastInterstitialAttempt > 0 test lets the very first call through.
        if (currentTime - lastInterstitialAttempt < 10000 && lastInterstitialAttempt > 0) { // 10 seconds
            AppLog.i("Interstitial ad load skipped - too soon since last attempt");
            return;
        }

        interstitialLoading = true; // Mark as loading
        // The attempt is stamped before the request goes out, so the 10 second throttle also
        // applies after a failed load.
        lastInterstitialAttempt = currentTime;

        RequestHolder callback = new RequestHolder(19);
        n4.e_2 adRequest = new n4.e_2(callback);

        String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

        a5.a_2.a(this, interstitialAdUnitId, adRequest,
                new InterstitialAdListener(this));
    }

    /**
     * Load manual ad from the ad server
     */
    public static void loadManualAd(MainActivity activity, int adPosition) {
        if (activity.manualAdService == null) {
            AppLog.i("ManualAdService not initialized");
            return;
        }

        // Check if already loading
        if (adPosition == 1 && activity.manualAd1Loading) {
            AppLog.i("Manual ad 1 already loading, skipping");
            return;
        }
        if (adPosition == 2 && activity.manualAd2Loading) {
            AppLog.i("Manual ad 2 already loading, skipping");
            return;
        }

        // Don't load manual ad if Google ad is visible
        if (adPosition == 1 && activity.bannerAdView != null && activity.bannerAdView.getVisibility() == View.VISIBLE) {
            AppLog.i("Google ad 1 is visible, skipping manual ad load");
            return;
        }
        if (adPosition == 2 && activity.bannerAdView2 != null && activity.bannerAdView2.getVisibility() == View.VISIBLE) {
            AppLog.i("Google ad 2 is visible, skipping manual ad load");
            return;
        }

        // Get current language
        String currentLanguage = activity.getSelectedLanguage();
        String packageName = activity.getPackageName();

        // Set loading flag
        if (adPosition == 1) {
            activity.manualAd1Loading = true;
        } else {
            activity.manualAd2Loading = true;
        }

        // Log for debugging
        AppLog.i("Loading manual ad for position " + adPosition + " with language: " + currentLanguage);

        // Fetch ad with language parameter
        ManualAdService adService = activity.manualAdService;
        ManualAdResponseHandler adCallback = new ManualAdResponseHandler(activity, adPosition);
        // The device ID is read through the service's application context. The language value is
        // appended to the query string as it is, without encoding.
        String adUrl = "https://ads.example/api/ads/banner?app_id=" + packageName + "&device_id="
                + Settings.Secure.getString(adService.context.getContentResolver(), "android_id") + "&language="
                + currentLanguage;
        AppLog.i("Loading manual ad from: " + adUrl);
        QueuedJsonRequest request = new QueuedJsonRequest(adUrl, new RequestHolder(adCallback, 4), new ManualAdErrorListener(adCallback, 9));

        // Add the request to the queue
        RequestQueueParts requestQueue = adService.requestQueue;
        request.queue = requestQueue;
        synchronized (requestQueue.currentRequests) {
            requestQueue.currentRequests.add(request);
        }
        request.setSequence(requestQueue.sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        requestQueue.sendRequestQueuedEvent();
        if (!request.shouldCache()) {
            requestQueue.networkQueue.add(request);
            return;
        }
        requestQueue.cacheQueue.add(request);
    }

    /**
     * Hide manual ad
     */
    public static void hideManualAd(MainActivity activity, int adPosition) {
        // Position 1 selects the first view, and every other value selects the second.
        ImageView manualAd = (adPosition == 1) ? activity.manualAdView1 : activity.manualAdView2;
        // Only a visible view is changed; calls on hidden or missing views do nothing.
        if (manualAd != null && manualAd.getVisibility() == View.VISIBLE) {
            AppLog.i("Hiding manual ad " + adPosition);
            manualAd.setVisibility(View.GONE);
            // Clearing the listener stops a hidden ad from still reacting to clicks.
            manualAd.setOnClickListener(null);
        }
    }

    /**
     * Post delayed banner ad load with null check
     */
    public static void postDelayedBannerLoad(MainActivity activity, AdView adView, long delayMillis) {
        if (adView == null) {
            return;
        }
        // The load runs on the ad view's own message queue. A null view schedules nothing.
        adView.postDelayed(new BannerLoadRunnable(activity, adView, 2, false), delayMillis);
    }

    /**
     * Set the app language
     */
    public final void setAppLanguage(String languageCode) {
        Locale locale = new Locale(languageCode);
        // This changes the default locale for the whole process, not just this activity.
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

    }
}
