package zalbelio.solutions.dangiiquran;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The launcher: shows one aya's tafsir page. The Intent's string extras "tafsirCode", "suraID"
 * and "ayaID" choose it, each "1" when absent.
 */
public class TafsirActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tafsir_view);
        // Built before the page is generated, just as the tests build one before calling the
        // static lookups.
        new QuranTafsirResource(getApplicationContext());

        String tafsirCode = Extra("tafsirCode");
        String suraID = Extra("suraID");
        String ayaID = Extra("ayaID");
        WebView tafsirView = findViewById(R.id.tafisrview);
        tafsirView.loadDataWithBaseURL(null,
                HtmlHelper.GetSelctedAyaTranslation(tafsirCode, suraID, ayaID), "text/html", "utf-8", null);
    }

    /**
     * Only a missing extra becomes "1". An empty string passes through unchanged, so a bare launch
     * opens tafsir 1, sura 1, aya 1.
     */
    private String Extra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "1" : value;
    }
}
