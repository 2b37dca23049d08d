package app.uri;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Resolves URLs relative to a base URL.
 */
public final class UrlResolver {

    /**
     * Divides {@code url} into four parts.
     *
     * <p>The four parts are: {@code schemeEnd}, {@code authorityEnd}, {@code pathEnd}, and {@code
     * queryEnd}. {@code schemeEnd} is -1 if there is no scheme.
     *
     * <pre>{@code
     * http://host.example:456/path1/path2?a=b&c=d#fragment
     *     |                  |           |       |
     *     schemeEnd          authorityEnd|       queryEnd
     *                                    pathEnd
     * }</pre>
     *
     * @param url The url to split.
     */
    public static int[] parseComponents(String url) {
        // Slot order is scheme colon, authority end, path end (the '?' index), fragment start.
        // Empty or null input gives {-1, 0, 0, 0}.
        int[] components = new int[4];
        if (TextUtils.isEmpty(url)) {
            components[0] = -1;
            return components;
        }
        int length = url.length();

        // Parse the fragment if present.
        int fragmentIndex = url.indexOf('#');
        if (fragmentIndex != -1) {
            // Everything from the first '#' on is fragment, so later scans are clamped to this
            // index.
            length = fragmentIndex;
        }

        // Parse the query if present.
        int queryEnd = url.indexOf('?');
        // A '?' that appears only after the '#' belongs to the fragment and is ignored.
        if (queryEnd == -1 || queryEnd > length) {
            queryEnd = length;
        }

        // Parse the scheme if present.
        int schemeEnd = url.indexOf('/');
        // Ensure that the query or fragment has not been matched as a scheme.
        if (schemeEnd == -1 || schemeEnd > queryEnd) {
            schemeEnd = queryEnd;
        }
        int schemeIndex = url.indexOf(':');
        // Ensure that the scheme has not been matched as a query or fragment.
        if (schemeIndex > schemeEnd) {
            // A ':' after the first '/' or '?' is part of the path or query, not a scheme. For
            // example, "a/b:c" has no scheme.
            schemeIndex = -1;
        }

        // Parse the authority if present.
        int authorityEnd;
        // With no scheme, schemeIndex is -1, so this tests for a leading "//", as in "//host/p".
        boolean hasAuthority =
                schemeIndex + 2 < queryEnd
                        && url.charAt(schemeIndex + 1) == '/'
                        && url.charAt(schemeIndex + 2) == '/';
        if (!hasAuthority) {
            // Without an authority it is empty: it ends just past the colon, or at 0 when there is
            // no scheme.
            authorityEnd = schemeIndex + 1;
        } else {
            // The authority runs from after "//" to the next '/', or to the path end if there is
            // none.
            authorityEnd = url.indexOf('/', /* start= */ schemeIndex + 3);
            if (authorityEnd == -1 || authorityEnd > queryEnd) {
                authorityEnd = queryEnd;
            }
        }
        components[0] = schemeIndex;
        components[1] = authorityEnd;
        components[2] = queryEnd;
        components[3] = length;
        return components;
    }

    /**
     * Removes dot segments from a path {@code sb} from start to end.
     *
     * @param sb A {@link StringBuilder} containing the path to remove dot segments from.
     * @param start The index to start removing dot segments from.
     * @param end The index to stop removing dot segments at.
     * @return The contents of {@code sb} after the removal.
     */
    public static String removeDotSegments(StringBuilder sb, int start, int end) {
        if (start >= end) {
            return sb.toString();
        }
        // Ignore a starting '/'.
        if (sb.charAt(start) == '/') {
            // The leading '/' is kept: start moves past it, so ".." can never delete it.
            start++;
        }
        // Data structure used to keep track of where we are in the string.
        int segmentStart = start;
        int segmentEnd = start;
        // Each loop iteration scans one character; a segment is processed once its end is reached.
        while (segmentEnd <= end) {
            int nextSegmentStart;
            // The end of the range closes the last segment, which has no '/' to remove.
            if (segmentEnd == end) {
                nextSegmentStart = segmentEnd;
            } else if (sb.charAt(segmentEnd) == '/') {
                nextSegmentStart = segmentEnd + 1;
            } else {
                segmentEnd++;
                continue;
            }
            if (segmentEnd == segmentStart + 1 && sb.charAt(segmentStart) == '.') {
                // Remove a '.' segment together with its following '/'.
                sb.delete(segmentStart, nextSegmentStart);
                // end must track each deletion, or the scan would run past the range into the
                // query.
                end -= nextSegmentStart - segmentStart;
            } else if (segmentEnd == segmentStart + 2
                    && sb.charAt(segmentStart) == '.'
                    && sb.charAt(segmentStart + 1) == '.') {
                // Remove a '..' segment and the preceding segment if there is one.
                segmentStart = sb.lastIndexOf("/", segmentStart - 2) + 1;
                // Clamped so ".." never deletes before start. Example: "/a/b/../c" becomes "/a/c".
                int removeFrom = segmentStart > start ? segmentStart : start;
                sb.delete(removeFrom, nextSegmentStart);
                end -= nextSegmentStart - removeFrom;
            } else {
                // There's no more work to do for this segment, so continue.
                segmentStart = segmentEnd + 1;
            }
            // After a deletion the next segment has shifted down to segmentStart, so scanning
            // resumes there.
            segmentEnd = segmentStart;
        }
        return sb.toString();
    }

    /**
     * Resolves a URL relative to a base URL.
     *
     * @param baseUrl The base URL to resolve against.
     * @param relativeUrl The relative URL to resolve. If this is already an absolute URL, then it is
     *     returned with only its dot segments removed.
     * @return The resolved URL.
     */
    public static String resolveUrl(@Nullable String baseUrl, @Nullable String relativeUrl) {
        StringBuilder builder = new StringBuilder();
        // Null is treated as an empty string.
        baseUrl = baseUrl == null ? "" : baseUrl;
        relativeUrl = relativeUrl == null ? "" : relativeUrl;

        int[] relativeComponents = parseComponents(relativeUrl);
        // Dot segments are removed only in the path range; query and fragment are copied as is.
        if (relativeComponents[0] != -1) { // Scheme is present, assume it to be an absolute url.
            builder.append(relativeUrl);
            return removeDotSegments(builder, relativeComponents[1], relativeComponents[2]);
        }
        int[] baseComponents = parseComponents(baseUrl);
        // True for "" and for anything starting with '#': the base is kept up to its fragment, and
        // the relative text is appended.
        if (relativeComponents[3] == 0) { // Empty string.
            return builder.append(baseUrl, 0, baseComponents[3]).append(relativeUrl).toString();
        }
        // True for a relative URL starting with '?': the base path is kept and its query replaced.
        if (relativeComponents[2] == 0) { // Path, query and fragment are missing.
            return builder.append(baseUrl, 0, baseComponents[2]).append(relativeUrl).toString();
        }
        if (relativeComponents[1] != 0) { // Authority is present, assume it to be a network_path.
            // Only the base scheme and ':' are kept, or nothing if the base has no scheme. The dot
            // range is shifted by this prefix.
            int baseLimit = baseComponents[0] + 1; // Include ":".
            return removeDotSegments(
                    builder.append(baseUrl, 0, baseLimit).append(relativeUrl),
                    baseLimit + relativeComponents[1],
                    baseLimit + relativeComponents[2]);
        }
        // relativeComponents[1] is 0 here, so this tests the first character.
        if (relativeUrl.charAt(relativeComponents[1]) == '/') { // Path is absolute_path.
            return removeDotSegments(
                    builder.append(baseUrl, 0, baseComponents[1]).append(relativeUrl),
                    baseComponents[1],
                    baseComponents[1] + relativeComponents[2]);
        }
        if (baseComponents[0] + 2 < baseComponents[1] // base URL has an authority.
                && baseComponents[1] == baseComponents[2]) { // base URL has an empty path.
            return removeDotSegments(
                    builder.append(baseUrl, 0, baseComponents[1]).append('/').append(relativeUrl),
                    baseComponents[1],
                    baseComponents[1] + relativeComponents[2] + 1);
        }
        int lastSlashIndex = baseUrl.lastIndexOf('/', baseComponents[2] - 1);
        int baseLimit = lastSlashIndex == -1 ? baseComponents[1] : lastSlashIndex + 1;
        return removeDotSegments(
                builder.append(baseUrl, 0, baseLimit).append(relativeUrl),
                baseComponents[1],
                baseLimit + relativeComponents[2]);
    }

    /** Returns whether the given URL is an absolute URL. */
    public static boolean isAbsoluteUrl(@Nullable String url) {
        int[] components = parseComponents(url);
        // A ':' only counts when it comes before any '/', '?' or '#'.
        return components[0] != -1;
    }

    /** Resolves a URI relative to a base URI. */
    public static Uri resolveUri(@Nullable String baseUri, @Nullable String uri) {
        return Uri.parse(resolveUrl(baseUri, uri));
    }
}
