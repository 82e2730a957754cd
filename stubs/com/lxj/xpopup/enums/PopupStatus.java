// Stand-in for XPopup's popup state enum (com.lxj.xpopup.enums.PopupStatus).
package com.lxj.xpopup.enums;

/**
 * XPopup also has Showing and Dismissing; this stub never passes through them.
 */
public enum PopupStatus { Show, Dismiss }
