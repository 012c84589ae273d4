// Stand-in for the maker's toast library (com.silas.toast, not served): the dark toast look,
// which here is the platform's own toast.
package com.silas.toast.style;

public class BlackToastStyle {
}
