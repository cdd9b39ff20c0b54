/*
 * Shows one entry of the status_sad array with its matching title from photo_names_sad, starting
 * at the "pos" index sent by the list screen. The next and back buttons move nPos through the
 * arrays and refresh the counter, text and title together. zoom and minmize step the sizes of
 * textView1 and details in lockstep, button1 copies the shown text, and share sends it through a
 * chooser limited to a few apps. Interstitial handling follows the list screen: load on create,
 * reload on close, and show on home and back.
 */
package com.welmelix.sad_gr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Sad_st extends Activity {

	
	Button back,next,button1;
	String[] status_sad,photo_names_sad,shesab,karebaa,athkarSbah,detail;
	 TextView title,textView1,textView3,details;
	 InterstitialAd mInterstitialAd;
	 ImageButton minmize, share, zoom, home, previusSbah, nextSbah, previusMasa, nextMasa;
	 LinearLayout linearLayout,linearLayoutzzzZ;
	Intent intent;
	/**
	 * textSize is the current size step, from 20 to 26. zoom and minmize move it by one, and at either
	 * end the default branch leaves it unchanged. Starting at 22, one zoom press sets 23 for the
	 * text and 17 for details, and textSize becomes 23.
	 */
	int textSize=22;
	int cc=10;
	/**
	 * Index of the entry on screen; the next and back handlers read and change it, and the copy
	 * and share buttons read the text it selected.
	 */
	int nPos=0;
	String maBaedSlah;
	/**
	 * Counts taps on next and back together; it never decreases.
	 */
	int L=0;
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sad_st_activity);
		AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
        .build();
        mAdView.loadAd(adRequest);
        
        
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID"); /// اعلان شاشة كاملة
        requestNewInterstitial();
        
        next=findViewById(R.id.next);
        back=findViewById(R.id.back);
        

        mInterstitialAd.setAdListener(new AdListener() {
          
			public void onAdClosed() {
			
	
	requestNewInterstitial();
			
			}
        });  
		
       
        status_sad = getResources().getStringArray(R.array.status_sad);
		photo_names_sad= getResources().getStringArray(R.array.photo_names_sad);
		linearLayout = findViewById(R.id.linearLayoutid);
		
		details=findViewById(R.id.details);
		
		textView1= findViewById(R.id.textView1);
		textView3= findViewById(R.id.textView3);
		button1=findViewById(R.id.button1);
		title=findViewById(R.id.textView2);	
		
		minmize = findViewById(R.id.minmize);
		share = findViewById(R.id.share);
		zoom = findViewById(R.id.zoom);
		home = findViewById(R.id.home);

		
	      intent = getIntent();
	       // "pos" must be a valid index into both arrays, and 9999 is used only when the extra is
	       // absent.
	       nPos= intent.getIntExtra("pos", 9999);
	       
	       
	         // nPos+1 is added as an int before "/" joins the string, so nPos=0 with 30 entries shows
	         // "1/30" and not "01/30".
	         textView3.setText(String.valueOf(nPos+1+"/"+String.valueOf(status_sad.length)));
	       	// The same index is used for both arrays, so photo_names_sad needs at least as many
	       	// entries as status_sad.
	       	textView1.setText(status_sad[nPos]);	
			title.setText(photo_names_sad[nPos]);	
			
	       
			next.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.btn_style_next);
					next.startAnimation(myAnim);
					
					 // The count goes up before the bounds check, so taps at either end of the
					 // list still count.
					 L++;
						if (L == 5 || L == 10 || L == 15 || L == 20 || L == 25 || L == 30
								|| L == 35 || L == 40 || L == 45 || L == 50 || L == 55
								|| L == 60 || L == 65 || L == 70 || L == 75 || L == 80
								|| L == 85 || L == 90 || L == 95 || L == 100 || L == 105
								|| L == 110 || L == 115) {
							
														
						}
						
					
					
							// Moves forward only while there is a later entry: with 30 entries,
							// nPos 29 stays at 29 and the views are left as they are.
							if(nPos< (status_sad.length - 1)){
							
								nPos++;
							// An exception from the updates is swallowed after nPos has already
							// moved.
							try{
							textView3.setText(String.valueOf(nPos+1+"/"+String.valueOf(status_sad.length)));
							textView1.setText(status_sad[nPos]);
							title.setText(photo_names_sad[nPos]);
							
						 }catch(Exception d){
					
						 }
							
		
						 	}
							
			}
			});
		
			
		
			back.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(),
							R.anim.btn_style_previous);
					back.startAnimation(myAnim);
					
					
					L++;
					if (L == 5 || L == 10 || L == 15 || L == 20 || L == 25 || L == 30
										|| L == 35 || L == 40 || L == 45 || L == 50 || L == 55
													|| L == 60 || L == 65 || L == 70 || L == 75 || L == 80
											|| L == 85 || L == 90 || L == 95 || L == 100 || L == 105
								|| L == 110 || L == 115) {
								
							
								}
					
					
							// The nPos != 0 check stops at the first entry; the length check holds
							// whenever nPos started from a valid pos.
							if(nPos< (status_sad.length)&&nPos!=0){
							
								nPos--;
							try{
							// The counter is set after the text and title here, the reverse of the
							// order used by next.
							textView1.setText(status_sad[nPos]);
							title.setText(photo_names_sad[nPos]);
							textView3.setText(String.valueOf(nPos+1+"/"+String.valueOf(status_sad.length)));
							
						 }catch(Exception d){
					
						 }
							
		
						 	}
							
			}
			});
			
			
			button1.setOnClickListener(new View.OnClickListener() {
				
				@SuppressLint("NewApi")
				public void onClick(View v) {
					
					ClipboardManager clipboard = 
							(ClipboardManager) getApplicationContext()
					                .getSystemService(Context.CLIPBOARD_SERVICE);
					// Copies whatever textView1 shows, which is the entry at nPos after any
					// navigation.
					clipboard.setText(textView1.getText());
					
					Toast.makeText(getApplicationContext(),
							" تم النسخ ", Toast.LENGTH_SHORT).show();
					
					}
			});
			
			
			home.setOnClickListener(new View.OnClickListener() {
					
					
					public void onClick(View v) {
						// Opens a new list screen rather than returning to an earlier one, so its
						// onCreate runs again: ads reload and the service start is repeated.
						Intent i2=new Intent(getApplicationContext(), Sad_lis.class);
						startActivity(i2);		
						
						mInterstitialAd.show();
						finish();						
						
					}
				});	
			
			
			
			zoom.setOnClickListener(new View.OnClickListener() {
				
				
				public void onClick(View v) {
					
				// Each step sets the text one size up and sets details six below the new text
				// size, so a press from 25 gives 26 and 20. The sizes are applied only on a press;
				// until then both views keep their layout sizes even though textSize starts at 22.
				switch (textSize) {
				
				
				case 20:
					
					textView1.setTextSize(21);
					details.setTextSize(15);
					
					textSize = 21;
					
					
					break;
				case 21:
					
					textView1.setTextSize(22);
					details.setTextSize(16);
					
					textSize = 22;
					
					
					break;
				case 22:
					
					
					textView1.setTextSize(23);
					details.setTextSize(17);
					textSize = 23;
					
					
					break;
				
				case 23:
					
					textView1.setTextSize(24);
					details.setTextSize(18);
					
					textSize = 24;
					
					
					break;
				case 24:
					
					textView1.setTextSize(25);
					details.setTextSize(19);
					
					textSize = 25;
					
					
					break;
				case 25:
					
					textView1.setTextSize(26);
					details.setTextSize(20);
					
					textSize = 26;
					
					break;
					
				default:
										
					break;
				}
					
					
				}
			});
			
			
			
			minmize.setOnClickListener(new View.OnClickListener() {
				
				
				public void onClick(View v) {
					
					// Mirrors zoom one step down, so a press from 26 gives 25 and 19, and any
					// value below 21 falls to default.
					switch (textSize) {
					
					
					case 21:
						
						textView1.setTextSize(20);
						details.setTextSize(14);
						
						textSize = 20;
						
						
						break;
					case 22:
						textView1.setTextSize(21);
						details.setTextSize(15);
						
						textSize = 21;
						
						
						break;
						
					case 23:
						
						
						textView1.setTextSize(22);
						details.setTextSize(16);
						textSize = 22;
						
						
						break;
					case 24:
						
						textView1.setTextSize(23);
						details.setTextSize(17);
						
						textSize = 23;
						
						
						break;
						
					case 25:
						
						textView1.setTextSize(24);
						details.setTextSize(18);
						
						textSize = 24;
						
						break;
						
					
						
					case 26:
						
						textView1.setTextSize(25);
						details.setTextSize(19);
						
						textSize = 25;
						
						break;
						
					
					default:
						
						
						break;
					}
					
					
				}
			});
			
			share.setOnClickListener(new View.OnClickListener() {
				
				
				public void onClick(View v) {
					

					// Wraps the shown text in double braces and appends a fixed Arabic note, then
					// shareTxt adds the store link.
					String mail = "{{"+textView1.getText().toString()+"}}--- "+"  تم النشر بواسطة تطبيق حالات ورسائل حزينة , قم بتحميله عبر الرابط المباشر";
					shareTxt("", mail
							+ "  https://play.google.com/store/apps/details?id=com.welmelix.sad" );
				}
			});
	
	}
	
	/**
	 * Finds every activity that accepts plain-text ACTION_SEND and builds an explicit intent for
	 * each one whose package name matches the filter below. The first intent becomes the chooser's
	 * main target and the rest are passed as initial intents, so all of them are offered. If
	 * nothing resolves or nothing matches, no activity is started and the user sees nothing. The
	 * subject is passed as given, including an empty string.
	 */
	public void shareTxt(String subject, String text) {
		List<Intent> targetShareIntents = new ArrayList<Intent>();
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		List<ResolveInfo> resInfos = getPackageManager()
				.queryIntentActivities(shareIntent, 0);
		if (!resInfos.isEmpty()) {
			System.out.println("Have package");
			for (ResolveInfo resInfo : resInfos) {
				String packageName = resInfo.activityInfo.packageName;
				Log.i("Package Name", packageName);

				// contains matches substrings, so "mms" accepts any package whose name includes
				// those letters, not one exact app.
				if (packageName.contains("com.facebook")
						|| packageName.contains("android.gm")
						|| packageName.contains("mms")
						|| packageName.contains("com.whatsapp")
						|| packageName.contains("com.google.android.apps.plus")) {

					Intent intent1 = new Intent();
					intent1.setComponent(new ComponentName(packageName,
							resInfo.activityInfo.name));
					intent1.setAction(Intent.ACTION_SEND);
					intent1.setType("text/plain");

					intent1.putExtra(Intent.EXTRA_TEXT, text);
					intent1.putExtra(Intent.EXTRA_SUBJECT, subject);
					// Setting both the component and the package pins the intent to that one
					// activity.
					intent1.setPackage(packageName);
					targetShareIntents.add(intent1);
				}
			}
			if (!targetShareIntents.isEmpty()) {
				System.out.println("Have Intent");
				// remove(0) takes the first intent out of the list so it is not offered twice
				// among the initial intents.
				Intent chooserIntent = Intent.createChooser(
						targetShareIntents.remove(0), "Choose app to share");
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
						targetShareIntents.toArray(new Parcelable[] {}));
				startActivity(chooserIntent);
			}

		}

	}
	
	
	/**
	 * Finishes the screen and then shows the interstitial, so the ad appears as this screen
	 * closes.
	 */
	public void onBackPressed() {
		
		finish();
		 mInterstitialAd.show();
		
	}

	/**
	 * Loads a new interstitial into the shared field; it is called from onCreate and from the
	 * close listener, the same as on the list screen.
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
