// Stand-in for a string helper of an outside library (not served here): starts a StringBuilder with five strings.
package w;

public final class d_2 {
    public static StringBuilder b(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }
}
