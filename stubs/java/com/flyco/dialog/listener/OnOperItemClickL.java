// Stand-in for com.flyco.dialog.listener.OnOperItemClickL: not served on Maven Central; small working replacement written for this app.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
