// Stand-in for the BR class of androidx.databinding:databinding-adapters, which its 9.0.0 AAR
// leaves out (its own mapper refers to it); the adapters declare no variables.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
