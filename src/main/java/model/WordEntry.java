package model;

/**
 * One row of the table tabir. A word may have only its English or only its Persian side, so any
 * field can be null.
 */
public final class WordEntry {
    public String persianWord;
    public String content;
    public String englishWord;
    public String englishInterpretation;
    public String persianInterpretation;
}
