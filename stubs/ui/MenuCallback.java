// Stand-in for appcompat's MenuBuilder.Callback under the name a merged class uses.
package ui;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's menu callback (item selected, mode changed). */
public interface MenuCallback extends MenuBuilder.Callback {
}
