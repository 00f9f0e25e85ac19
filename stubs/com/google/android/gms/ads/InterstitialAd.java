// Stand-in for the ad SDK's InterstitialAd, which no registry here serves: it keeps its listener
// and the last request it was given, and shows no ad and asks nothing of any server.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	
	private AdListener adListener;
	private AdRequest adRequest;
	
	public InterstitialAd(Context _context) {
	}
	
	public void setAdListener(AdListener _listener) {
		adListener = _listener;
	}
	
	public void loadAd(AdRequest _request) {
		adRequest = _request;
	}
}
