/*
 * Builds a complete right-to-left HTML page for one verse's commentary. The text is fetched from
 * QuranTafsirResource by tafsir code, sura and aya, and its bracket markers are rewritten into
 * styled spans. The tafsir code is then replaced by a heading title, and everything is wrapped
 * with inline CSS.
 */
package zalbelio.solutions.dangiiquran;

/**
 * This class is used for dealing with Html Pages
 */
public class HtmlHelper {


	public static String GetSelctedAyaTranslation(String tafsirCode, String suraID, String ayaID) {
		String Content = QuranTafsirResource.GetTafsir(tafsirCode, suraID, ayaID);

		// Changing The Ha letter
		Content = Content.replace("\u0647\u200c", "ە");
		Content = Content.replace("[S]", "\u0635\u0644\u06cc \u0627\u0644\u0644\u0647 \u0639\u0644\u06cc\u0647 \u0648\u0633\u0644\u0645");
		// Each opening marker becomes a span whose class matches a CSS rule below, and each
		// closing marker becomes the same closing span tag, so the markers must be paired in the
		// source text.
		Content = Content.replace("[B]", "<span class=\"text-bold\">");
		Content = Content.replace("[/B]", "</span>");

		Content = Content.replace("[H]", "<span class=\"text-hadith\">");
		Content = Content.replace("[/H]", "</span>");

		Content = Content.replace("[Q]", "<span class=\"text-quran\">");
		Content = Content.replace("[/Q]", "</span>");

		String Style = "<style type=\"text/css\">"
				+ "body{direction:rtl;unicode-bidi:embed;background-color:#fdf5de}"
				+ "#header{padding:5px; color:#8e6e51; font-weight:bold;text-align:right;border-bottom:1px solid #FFF0E0  }"
				+ "div{padding:15px;font-size: 10pt; color:#333333;line-height:30px;text-align:justify;}"
				+ ".text-bold{color:#160592; font-weight:bold}"
				+ ".text-hadith{color:#833e53; font-weight:bold}"
				+ ".text-quran{color:#266a01; font-weight:bold}"
				+ ".text-red{color:#800000; font-weight:bold}"
				+ "</style>";

		// Changing Tafsir key to its display name
		if (tafsirCode.equals("1"))
			tafsirCode = "تەفسیری ڕامان";
		// These checks run one after another on the reassigned variable, and no display name
		// equals a later code, so at most one of them matches. Any other code, for example "7", is
		// shown as it is.
		if (tafsirCode.equals("2"))
			tafsirCode = "تەفسیری ئاسان";
		if (tafsirCode.equals("3"))
			tafsirCode = "تەفسیری پوختەی قورئانی پیرۆز";
		if (tafsirCode.equals("4"))
			tafsirCode = "تفسير الميسر";


		// Code "5" is mapped only here, inline in the header.
		return "<html>" 
				+ "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />"
				+ " <head>" + Style + "</head>" + "<body>"
				+ "<div id=\"header\">" + (tafsirCode.equals("5")?"تفسير السعدي":tafsirCode) + "</div>"
				+ "<div>" + Content + "</div>"
				+ "</body></html>";
	}

}
