/*
 * Stand-in for the circle-menu library com.hitomi.cmlibrary, which no registry here serves.
 */
package com.hitomi.cmlibrary;

public interface OnMenuSelectedListener {
    void onMenuSelected(int index);
}
