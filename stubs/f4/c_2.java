// Stand-in for Firebase transport's reasons for dropping events (not served here).
package f4;

public enum c_2 {
    REASON_UNKNOWN, CACHE_FULL, INVALID_PAYLOD
}
