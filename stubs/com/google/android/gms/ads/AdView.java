// Stand-in for the ad SDK's AdView, which no registry here serves: an empty view that shows no ad
// and asks nothing of any server. Only the members that the app uses are here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	
	public AdView(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
	}
}
