/*
 * Checks the static lookups of QuranTafsirResource against the test data under Robolectric: the
 * sura list, sura names, a sura's ayas, and the tafsir text for each code. Every lookup here is a
 * static call, made only after createResource has built a resource from the application context.
 */
package zalbelio.solutions.dangiiquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

@RunWith(RobolectricTestRunner.class)
public class QuranTafsirResourceTest {

    /**
     * Runs before every test. The new instance is discarded, so what matters is that its
     * constructor has run with the application context before any static lookup.
     */
    @Before
    public void createResource() {
        new QuranTafsirResource(RuntimeEnvironment.getApplication());
    }

    /**
     * Casts the i-th node to Element before reading the attribute, so a node that is not an
     * element would throw ClassCastException.
     */
    private static String Attribute(NodeList nodes, int i, String name) {
        return ((Element) nodes.item(i)).getAttribute(name);
    }

    @Test
    public void suraDetailListsTheSurasInOrder() throws Exception {
        NodeList suras = QuranTafsirResource.SuraDetail();
        assertEquals(114, suras.getLength());
        // Node i must carry index i + 1, so the first node is 1 and the last is 114.
        for (int i = 0; i < 114; i++)
            assertEquals(String.valueOf(i + 1), Attribute(suras, i, "index"));
        assertEquals("الفاتحة", Attribute(suras, 0, "name"));
    }

    @Test
    public void suraNameReadsTheNameAndThrowsForAnUnknownSura() throws Exception {
        assertEquals("الفاتحة", QuranTafsirResource.SuraName("1"));
        assertEquals("الناس", QuranTafsirResource.SuraName("114"));
        try {
            // 115 is one past the last sura. The lookup is expected to throw NullPointerException,
            // and reaching the next line fails the test.
            QuranTafsirResource.SuraName("115");
            throw new AssertionError("no NullPointerException");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void parseDataGivesTheSurasAyasInOrder() throws Exception {
        NodeList ayas = QuranTafsirResource.ParseData("1");
        assertEquals(7, ayas.getLength());
        for (int i = 0; i < 7; i++)
            assertEquals("mushaf 1:" + (i + 1), Attribute(ayas, i, "text"));
        ayas = QuranTafsirResource.ParseData("114");
        assertEquals(1, ayas.getLength());
        assertEquals("mushaf 114:1", Attribute(ayas, 0, "text"));
    }

    @Test
    public void getTafsirReadsEachTafsirByCode() {
        String[] prefixes = {"raman", "asan", "puxte", "muyassar", "saadi"};
        for (int code = 1; code <= 5; code++)
            assertEquals(prefixes[code - 1] + " 2:1", QuranTafsirResource.GetTafsir(String.valueOf(code), "2", "1"));
        // Code 9 lies outside 1 to 5 and yields the code 1 text.
        assertEquals("raman 114:1", QuranTafsirResource.GetTafsir("9", "114", "1"));
    }

    @Test
    public void getTafsirOfAMissingAyaIsNullWithAToast() {
        // Sura 2, aya 2 has no text under code 3. The lookup returns null instead of throwing, and
        // shows a toast whose text begins with the exception's class name.
        assertNull(QuranTafsirResource.GetTafsir("3", "2", "2"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.lang.NullPointerException"));
    }
}
