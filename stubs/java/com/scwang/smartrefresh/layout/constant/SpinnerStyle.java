// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * How the header moves while the content is pulled: Translate moves it down with the content.
 */
public enum SpinnerStyle {
    Translate
}
