package com.tornebex.corvamobile.security;

public class ContentTypeParser {

    private static final String PARTS_DELIMITER = ";";
    private static final String CHARSET = "charset";
    private static final String VALUE_DELIMITER = "=";
    private static final String UTF8 = "UTF-8";

    /**
     * parse the mime type part of Content-Type
     * returns the substring before first ";" character
     * <p>
     * E.g. for
     * content-type: application/xhtml+xml; charset=EUC-JP
     * mime type should be:
     * application/xhtml+xml
     *
     * @param contentType contentType to parse
     */
    public static String getMimeType(String contentType) {
        String mimeType = contentType;

        // Splitting happens only when ";" is present; otherwise the input comes back whole and
        // untrimmed. A null input throws.
        if (mimeType.contains(PARTS_DELIMITER)){
            String[] parts = mimeType.split(PARTS_DELIMITER);
            mimeType = parts[0].trim();
        }

        return mimeType;
    }

    /**
     * Parse The character set part of the Content-Type
     * Returns the substring after first ";" character split at "="
     * <p>
     * E.g. for
     * content-type: application/xhtml+xml; charset=EUC-JP
     * character should be:
     * EUC-JP
     *
     * @param contentType contentType to parse
     */
    public static String getCharset(String contentType) {

        // Substring after the first semicolon should contain charset info if charset is defined
        if (contentType.contains(PARTS_DELIMITER)) {
            String[] parts = contentType.split(PARTS_DELIMITER);
            // Only the first parameter after the mime type is inspected, so "text/html; q=1;
            // charset=X" falls back to UTF-8.
            String subString = parts.length > 1 ? parts[1] : "";

            // substring after "=" should contain charset
            String[] subParts = subString.split(VALUE_DELIMITER);

            // The key must start with lowercase "charset" and have a value after "=". For example
            // " charset=utf-8" gives "UTF-8", and "charset=" gives the default.
            if (subParts.length > 1 && subParts[0].trim().startsWith(CHARSET)) {
                return subParts[1].trim().toUpperCase();
            }
        }

        // A missing or unrecognised charset always yields UTF-8.
        return UTF8; // return default
    }
}
