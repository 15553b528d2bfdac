// Stand-in for Firebase transport's priority (not served here).
package z3;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
