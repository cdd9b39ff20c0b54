/*
 * Shows the titles from the photo_names_sad array as a list, and a tap on a row opens Sad_st with
 * that row's position as the "pos" extra. A banner ad loads when the screen is created. One
 * interstitial ad is loaded up front and loaded again each time it closes, so a fresh one is ready
 * for the next tap. Every creation of this screen also starts ServiceTasbeh_tab3.
 */
package com.welmelix.sad_gr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Sad_lis extends Activity {
	
	ListView listView;
	String[] photo_names_sad;
    /**
     * Shared by the row-click handler, which shows it, and the close listener, which reloads it.
     * It needs its unit ID set before the first load.
     */
    InterstitialAd mInterstitialAd;
	Intent intent;
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sad_lis_activity);
		
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {            
			public void run() {
			 }   
		}, 8000);   
		intent = getIntent();
		intent.getIntExtra("posOne", 9999);
	
		
		
		AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
        .build();
        mAdView.loadAd(adRequest);
        
        
        // The unit ID is set before requestNewInterstitial runs because a load needs the ID
        // already in place.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID"); /// اعلان شاشة كاملة
        requestNewInterstitial();
        
        // An interstitial can be shown only once per load, so each close triggers a new request to
        // keep one ready.
        mInterstitialAd.setAdListener(new AdListener() {
          
			public void onAdClosed() {
			
	
	requestNewInterstitial();
			
			}
        });  
		
        
        // Runs on every onCreate, including when Sad_st's home button opens this screen again; a
        // service that is already running receives another start command rather than a second
        // instance.
        Intent i = new Intent(getBaseContext(), ServiceTasbeh_tab3.class);
        startService(i); 
        
		

		photo_names_sad= getResources().getStringArray(R.array.photo_names_sad);
		
		 listView=findViewById(R.id.ssss);
		 
		 // select_dialog_item together with text1 puts each array string into the platform row's
		 // built-in TextView.
		 ArrayAdapter adapter=new ArrayAdapter<>(this,android.R.layout.select_dialog_item
		 		                              , android.R.id.text1,photo_names_sad);
		 
		 listView.setAdapter(adapter);
		 
		 listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				
				
				// pOne is the zero-based row index, which Sad_st uses directly as an index into
				// both status_sad and photo_names_sad.
				public void onItemClick(AdapterView<?> parent, View view, int pOne,
						long id) {
					Intent i=new Intent(getApplicationContext(), Sad_st.class);
					i.putExtra("pos", pOne);
					mInterstitialAd.show();
					startActivity(i);
					
				}
			});
		 
	}
	
	
	public void onBackPressed() {
	
		finish();
	 
		
	}
	/**
	 * Builds a request and loads it into the shared field; it is called from onCreate and from the
	 * close listener.
	 */
	private void requestNewInterstitial() {
		  AdRequest adRequest = new AdRequest.Builder()
		  .addTestDevice("amsy2")
		  .build();

		             mInterstitialAd.loadAd(adRequest);
		}
	
	  public void onAdCloseds(){
			  
			  requestNewInterstitial();
		  
		  }
}
