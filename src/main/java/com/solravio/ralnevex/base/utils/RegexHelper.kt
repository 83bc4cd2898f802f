/*
 * Detects URLs with two regex patterns: isUrl needs the whole input to match the loose pattern,
 * while findUrl returns the first non-empty substring matching the strict pattern. Each call
 * compiles its pattern anew.
 */
package com.solravio.ralnevex.base.utils

import android.text.TextUtils

import java.util.regex.Matcher
import java.util.regex.Pattern

object RegexHelper {

    /**
     * Differs from strictUrlPattern only in the protocol group, which also accepts a bare "/",
     * ":", ":/", "//" or "://"; in both patterns params run up to 1024 characters and stop at a
     * space, '[' or a listed full-width mark.
     */
    const val looseUrlPattern = "" +
            "(?<protocol>((/|:|:/|://|//)|(http|https|ftp|sftp)://))?" +
            "([A-Za-z0-9_]+@)?" +
            "(?<host>([a-zA-Z0-9-_]+\\.)+([A-Za-z]{2,3})|([0-9]{1,3}\\.){3}[0-9]{1,3})" +
            "(?<port>:[0-9]{1,5})?" +
            "(?<params>[/|?][^，。；（『\\[ ]{0,1024})?"

    /**
     * host: dotted labels ending in a 2 to 3 letter suffix, or four dot-separated groups of 1 to 3
     * digits.
     */
    const val strictUrlPattern = "" +
            "(?<protocol>(http|https|ftp|sftp)://)?" +
            "([A-Za-z0-9_]+@)?" +
            "(?<host>([a-zA-Z0-9-_]+\\.)+([A-Za-z]{2,3})|([0-9]{1,3}\\.){3}[0-9]{1,3})" +
            "(?<port>:[0-9]{1,5})?" +
            "(?<params>[/|?][^，。；（『\\[ ]{0,1024})?"

    @JvmStatic
    fun isUrl(url: String): Boolean {
        val pattern: Pattern = Pattern.compile(looseUrlPattern)
        val matcher: Matcher= pattern.matcher(url)
        // matches() needs the entire string to fit, so "example.com" gives true but "see
        // example.com" gives false, because the space cannot be part of a host.
        if (matcher.matches()) {
            return true
        }
        return false
    }

    @JvmStatic
    fun findUrl(url: String): String {
        val pattern = Pattern.compile(strictUrlPattern)
        val matcher = pattern.matcher(url)
        while (matcher.find()) {
            val match = matcher.group()
            if (!TextUtils.isEmpty(match)) {
                return match
            }
        }
        // No match yields an empty string rather than null.
        return ""
    }
}
