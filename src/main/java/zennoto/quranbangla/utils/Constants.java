/*
 * String constants shared by any class that implements or references this interface. Keeping each
 * key in one place means that code storing a value and code reading it use the same spelling.
 */
package zennoto.quranbangla.utils;

public interface Constants {
	public static final String RESUMEFROMLASTPOSITION = "resumeFromLastPosition";
	public static final String CHAPTERLASTPOSITION = "chapterLastPosition";
	public static final String PREF_NAME = "chapterId.pref";
	public static final String LASTPOSITIONPREF_NAME = "chapterPosition.pref";
	public static final String CHAPTER_ID = "chapterId";
	public static final String SDCARDFOLDER = "MP3QuranBangla";
	public static final String PLAYFROMSD = "playfromSD";
}
