/*
 * Drives TafsirActivity and HtmlHelper under Robolectric and inspects the HTML given to the
 * WebView: the header names the tafsir chosen by code, and the body holds the aya's text with its
 * markers converted. Page starts an activity from an Intent and returns the last data loaded into
 * its view, and Header cuts the header text out of that page.
 */
package zalbelio.solutions.dangiiquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TafsirActivityTest {

    private static String Page(Intent intent) {
        // setup() runs the create, start and resume steps, so onCreate has loaded the page before
        // it is read.
        TafsirActivity activity = Robolectric.buildActivity(TafsirActivity.class, intent).setup().get();
        WebView view = activity.findViewById(R.id.tafisrview);
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    private static String Header(String page) {
        // 17 is the length of the opening header tag, so the cut starts just after it and ends at
        // the first closing div, which must belong to the header.
        return page.substring(page.indexOf("<div id=\"header\">") + 17, page.indexOf("</div>"));
    }

    @Test
    public void showsTheChosenTafsirOfTheChosenAya() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TafsirActivity.class)
                .putExtra("tafsirCode", "3").putExtra("suraID", "2").putExtra("ayaID", "1");
        String page = Page(intent);
        assertEquals("تەفسیری پوختەی قورئانی پیرۆز", Header(page));
        assertTrue(page.contains("<div>puxte 2:1</div>"));
    }

    @Test
    public void startsOnRamansFirstAyaWithItsMarkersConverted() {
        // ACTION_MAIN carries no extras, so tafsirCode, suraID and ayaID each default to "1".
        String page = Page(new Intent(Intent.ACTION_MAIN));
        assertEquals("تەفسیری ڕامان", Header(page));
        assertTrue(page.contains("<div>raman 1:1 <span class=\"text-bold\">bold</span>"
                + " <span class=\"text-quran\">quran</span> <span class=\"text-hadith\">hadith</span>"
                + " صلی الله علیه وسلم ە</div>"));
        // Neither an opening bracket nor a zero-width non-joiner (U+200C) may remain anywhere in
        // the page.
        assertFalse(page.contains("["));
        assertFalse(page.contains("\u200c"));
    }

    @Test
    public void headerNamesEachTafsirAndShowsAnUnknownCodeAsItIs() {
        // HtmlHelper is called below without an activity and this class has no @Before, so the
        // resource is constructed here first.
        new QuranTafsirResource(RuntimeEnvironment.getApplication());
        String[] names = {"تەفسیری ڕامان", "تەفسیری ئاسان", "تەفسیری پوختەی قورئانی پیرۆز", "تفسير الميسر", "تفسير السعدي"};
        for (int code = 1; code <= 5; code++)
            assertEquals(names[code - 1], Header(HtmlHelper.GetSelctedAyaTranslation(String.valueOf(code), "2", "1")));
        // Code 7 has no name, so the header repeats the code as given, while the body shows the
        // code 1 text.
        String page = HtmlHelper.GetSelctedAyaTranslation("7", "2", "1");
        assertEquals("7", Header(page));
        assertTrue(page.contains("<div>raman 2:1</div>"));
    }
}
