// Stand-in for Umeng U-Share (com.umeng.socialize share-core, served by no registry here):
// the icon view of a share-board item, used in the app's share menu layout.
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SocializeImageView extends ImageView {
    public SocializeImageView(Context context) {
        super(context);
    }

    public SocializeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
