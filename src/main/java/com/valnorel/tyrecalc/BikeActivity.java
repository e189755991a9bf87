/*
 * Compares an original and a replacement tyre size chosen in six spinners. It shows overall
 * diameter, circumference, sidewall height, rim-width range, revolutions per kilometre,
 * speedometer error and a colour-coded recommendation. onCreate restores each side's entry mode
 * (1, 2 or 3) and spinner indices from SharedPreferences, binds the adapters and registers the
 * activity as listener for every spinner. A spinner change goes to onItemSelected, which stores
 * the parsed value and index in fields and calls calculate; a radio button switches one side's
 * mode, rebinds its width adapter and calls calculate with values read straight from the spinners.
 * calculate saves modes and indices back to the preferences, derives every figure in millimetres,
 * fills the text views and resizes the images through updatepics.
 */
package com.valnorel.tyrecalc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

/**
 * The activity is itself the OnItemSelectedListener for all six spinners and tells them apart by
 * view id in onItemSelected.
 */
public class BikeActivity extends Activity implements AdapterView.OnItemSelectedListener {
	/**
	 * Replacement width as last read from spinner4: millimetres in modes 1 and 3 (mode 3 already
	 * converted by alphatomm), inches in mode 2 until calculate multiplies it by 25.4.
	 */
	public double newWidth; 
	/**
	 * Replacement profile, a percentage of the width; calculate takes width/100*profile as the
	 * sidewall height in mm.
	 */
	public double newProfile; 
	/**
	 * Replacement rim diameter in inches; calculate turns it into mm with *25.4 and into cm with
	 * *2.54.
	 */
	public double newRim;
	/**
	 * Original-side width, with the same unit rules as newWidth but driven by originalMode and
	 * spinner1.
	 */
	public double originalWidth; 
	public double originalProfile; 
	public double originalRim; 
	/**
	 * Selected index of spinner4. calculate writes it under np1, np1i or np1m depending on
	 * newMode, so each mode remembers its own choice.
	 */
	public int newWidthPosition; 
	public int newProfilePosition; 
	public int newRimPosition; 
	/**
	 * Indices of spinners 1 to 3, saved under op1/op2/op3 with no suffix, "i" or "m" for
	 * originalMode 1, 2 or 3.
	 */
	public int originalWidthPosition; 
	public int originalProfilePosition; 
	public int originalRimPosition; 
	/**
	 * spinner1 to spinner3 hold the original tyre's width, profile and rim, and spinner4 to
	 * spinner6 the replacement's, as mapped in onItemSelected.
	 */
	Spinner spinner1; 
	Spinner spinner2; 
	Spinner spinner3;
	Spinner spinner4; 
	Spinner spinner5; 
	Spinner spinner6;
	/**
	 * Built once in onCreate from string-array resources. Only the width spinners get a different
	 * adapter per mode; profileAdapter and rimAdapter serve every mode.
	 */
	ArrayAdapter<CharSequence> widthAdapter;
	ArrayAdapter<CharSequence> profileAdapter;
	ArrayAdapter<CharSequence> rimAdapter;
	ArrayAdapter<CharSequence> inchWidthAdapter;
	ArrayAdapter<CharSequence> inchHeightAdapter;
	ArrayAdapter<CharSequence> alphaAdapter;
	
	/**
	 * Result views filled by calculate; the original, new and difference groups map to the textb*,
	 * textc* and textd* ids found in onCreate.
	 */
	public TextView originalLabel, originalSpeed60Label, originalSpeed100Label; 
	public TextView newLabel, differenceLabel, recommendationText, newRecommendation, originalCircumference, originalDiameter, originalSidewall, originalSidewallHeight, originalRimInches, originalRimRange, originalRevolutions, originalSpeedZero; 
	public TextView newCircumference, newDiameter, newSidewall, newSidewallHeight, newSpeedMph, newSpeedKmph, newRadiusChange,newRimInches, newRimRange, newRevolutions; 
	public TextView circumferenceDifference, diameterDifference, sidewallDifference, sidewallHeightDifference, rimInchesDifference, rimRangeDifference, revolutionsDifference, diameterChangePercent, speedErrorPercent, speedKmphErrorPercent, recommendationDifference; 
	public TextView originalTireWidth,newTireWidth,tireWidthDifference;
	/**
	 * Labels beside the spinners, tv_1..tv_4 for the original side and tv_1b..tv_4b for the
	 * replacement; their separator text changes with the mode.
	 */
	public TextView tv_1,tv_2,tv_3,tv_4,tv_1b,tv_2b,tv_3b,tv_4b;
	/**
	 * Images whose widths updatepics sets from the computed rim and overall diameters, left for
	 * the original and right for the replacement.
	 */
	public ImageView rim_left, rim_right, tire_left, tire_right;
	public RadioButton originalMetricRadio,originalInchRadio,originalAlphaRadio,newInchRadio,newAlphaRadio,newMetricRadio;
	/**
	 * Entry mode per side. Mode 1 uses widthAdapter with widths taken as mm, mode 2 uses
	 * inchWidthAdapter with widths in inches, and mode 3 uses alphaAdapter with letter codes
	 * turned into mm by alphatomm. The values are read from "mode_o" and "mode_n", defaulting to
	 * 1.
	 */
	public int originalMode,newMode;
	 /**
	  * Preferences holding the modes and spinner indices; assigned in onCreate and again at the
	  * start of every calculate call.
	  */
	 SharedPreferences settings;
    /**
     * Name of the private SharedPreferences file that onCreate reads and calculate writes.
     */
    public static final String PREFS_NAME = "MyHumBike";
    
	/**
	 * Handles a selection on any spinner. Width spinners on a mode-3 side go through alphatomm
	 * because their items are letter codes, not numbers. Every other spinner goes through
	 * Double.parseDouble. After the value and index are stored, calculate runs with all six
	 * fields, so a change on one side reuses the other side's last stored values.
	 */
	@Override
	 public void onItemSelected(AdapterView<?> parent, View view, int pos,long id){
		// parent is whichever spinner fired, and its id picks the field pair to update; an
		// unmatched id updates nothing but still recalculates.
		switch(parent.getId())
		{
		case R.id.spinner1:
			if(originalMode==3)
			{
				// Double.parseDouble would throw NumberFormatException on a letter code, so mode 3
				// maps it to mm first; an unknown code yields 0.
				originalWidth = alphatomm(parent.getItemAtPosition(pos).toString());
			}
			else
			{
				originalWidth = Double.parseDouble(parent.getItemAtPosition(pos).toString());
			}
			// The index is kept so calculate can persist it and onCreate can restore it on the
			// next launch.
			originalWidthPosition = pos;
			break;
		case R.id.spinner2:
			originalProfile = Double.parseDouble(parent.getItemAtPosition(pos).toString());
			originalProfilePosition = pos;
			break;
		case R.id.spinner3:
			originalRim = Double.parseDouble(parent.getItemAtPosition(pos).toString());
			originalRimPosition = pos;
			break;
		case R.id.spinner4:
			if(newMode==3)
			{
				newWidth = alphatomm(parent.getItemAtPosition(pos).toString());
			}
			else
			{
				newWidth = Double.parseDouble(parent.getItemAtPosition(pos).toString());
			}
			newWidthPosition = pos;
			break;
		case R.id.spinner5:
			newProfile = Double.parseDouble(parent.getItemAtPosition(pos).toString());
			newProfilePosition = pos;
			break;
		case R.id.spinner6:
			newRim = Double.parseDouble(parent.getItemAtPosition(pos).toString());
			newRimPosition=pos;
			break;
			
		}
		
		// The six numbers are joined with no separators, so 120.0 followed by 70.0 is logged as
		// "120.070.0".
		Log.i("MyApp", ""+originalWidth+originalProfile+originalRim+newWidth+newProfile+newRim);

		// Besides recomputing, this persists the indices, so every selection writes to
		// SharedPreferences.
		calculate(originalWidth, originalProfile, originalRim, newWidth, newProfile, newRim);
	}
	

	
	/**
	 * Opens a market: details URI for a fixed package through ACTION_VIEW. The View parameter
	 * matches the signature Android expects for a click handler declared in a layout.
	 */
	public void listenbuttonpro(View v)
	{
	    final String appPackageName = "com.valnorel.tirecalcpro";
	    Intent ins = new Intent(Intent.ACTION_VIEW);
	    ins.setData(Uri.parse("market://details?id=" + appPackageName));
	    try {
	        startActivity(ins);
	    } catch (ActivityNotFoundException e) {
	        // no app opens market: links; the screen stays as it is
	    }
	}
	/**
	 * Order matters here: settings must be read before the mode branches, and the adapters must
	 * exist before they are attached. Every result TextView and ImageView must also be found
	 * before the calculate call at the end, which writes into all of them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bike);
        originalMetricRadio = (RadioButton)findViewById(R.id.radio_pirates);
        originalInchRadio = (RadioButton)findViewById(R.id.radio_ninjas);
        newMetricRadio = (RadioButton)findViewById(R.id.radio_german);
        newInchRadio = (RadioButton)findViewById(R.id.radio_allies);    
        originalAlphaRadio = (RadioButton)findViewById(R.id.radio_zombies);
        newAlphaRadio = (RadioButton)findViewById(R.id.radio_nazis);
        tv_1 = (TextView)findViewById(R.id.textView5);
        tv_2 = (TextView)findViewById(R.id.textView6);
        tv_3 = (TextView)findViewById(R.id.textView3);
        tv_4 = (TextView)findViewById(R.id.textView4);
        tv_1b = (TextView)findViewById(R.id.textView5b);
        tv_2b = (TextView)findViewById(R.id.textView6b);
        tv_3b = (TextView)findViewById(R.id.textViewn1);
        tv_4b = (TextView)findViewById(R.id.textViewn2);
        
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		spinner2 = (Spinner) findViewById(R.id.spinner2);
		spinner3 = (Spinner) findViewById(R.id.spinner3);
		spinner4 = (Spinner) findViewById(R.id.spinner4);
		spinner5 = (Spinner) findViewById(R.id.spinner5);
		spinner6 = (Spinner) findViewById(R.id.spinner6);
		// Each adapter shows its resource array with the platform's simple spinner item layout;
		// the dropdown layout is set separately below.
		widthAdapter = ArrayAdapter.createFromResource(this,R.array.width_array, android.R.layout.simple_spinner_item);
		profileAdapter = ArrayAdapter.createFromResource(this,R.array.profile_array, android.R.layout.simple_spinner_item);
		rimAdapter = ArrayAdapter.createFromResource(this,R.array.rim_array, android.R.layout.simple_spinner_item);
		inchWidthAdapter = ArrayAdapter.createFromResource(this,R.array.inch_width_array, android.R.layout.simple_spinner_item);
		inchHeightAdapter = ArrayAdapter.createFromResource(this,R.array.inch_height_array, android.R.layout.simple_spinner_item);
		alphaAdapter = ArrayAdapter.createFromResource(this,R.array.alpha_array, android.R.layout.simple_spinner_item);
		widthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		profileAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		rimAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inchHeightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inchWidthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		alphaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Restores the stored modes; a missing key gives mode 1.
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        originalMode = settings.getInt("mode_o", 1);
        newMode = settings.getInt("mode_n", 1);
		
        // Each mode binds its width adapter and restores indices from its own key set. The
        // defaults 15, 18 and 7 (1 for a mode-3 width) apply on first run. A stored mode outside 1
        // to 3 leaves spinners 1 to 3 without an adapter.
        if(originalMode==1)
		{
			spinner1.setAdapter(widthAdapter);
			spinner2.setAdapter(profileAdapter); 
			spinner3.setAdapter(rimAdapter); 
			// These setSelection calls come before the listener is attached further down; the
			// value fields change only when a selection reaches onItemSelected.
			spinner1.setSelection(settings.getInt("op1",15));
			spinner2.setSelection(settings.getInt("op2",18));
			spinner3.setSelection(settings.getInt("op3",7));
			originalMetricRadio.setChecked(true);
			// Separators are "/" and "R" in mode 1, "X" and "/" in mode 2, and " " and "-" in mode
			// 3.
			tv_1.setText("Width");
			tv_2.setText("Profile");
			tv_3.setText("/");
			tv_4.setText("R");
		}
		else if(originalMode==2)
		{
			spinner1.setAdapter(inchWidthAdapter);
			spinner2.setAdapter(profileAdapter); 
			spinner3.setAdapter(rimAdapter); 
			spinner1.setSelection(settings.getInt("op1i",15));
			spinner2.setSelection(settings.getInt("op2i",18));
			spinner3.setSelection(settings.getInt("op3i",7));
			originalInchRadio.setChecked(true);
			tv_1.setText("Width");
			tv_2.setText("Profile");
			tv_3.setText("X");
			tv_4.setText("/");
		}
		else if(originalMode==3)
		{
			spinner1.setAdapter(alphaAdapter);
			spinner2.setAdapter(profileAdapter); 
			spinner3.setAdapter(rimAdapter); 
			spinner1.setSelection(settings.getInt("op1m",1));
			spinner2.setSelection(settings.getInt("op2m",18));
			spinner3.setSelection(settings.getInt("op3m",7));
			originalAlphaRadio.setChecked(true);
			tv_1.setText("Width");
			tv_2.setText("Profile");
			tv_3.setText(" ");
			tv_4.setText("-");

		}
		// Same restoration for the replacement side, using the np* keys and the b-suffixed labels.
		if(newMode==1)
		{
			
			spinner4.setAdapter(widthAdapter);
			spinner5.setAdapter(profileAdapter); 
			spinner6.setAdapter(rimAdapter); 
			spinner4.setSelection(settings.getInt("np1",15));
			spinner5.setSelection(settings.getInt("np2",18));
			spinner6.setSelection(settings.getInt("np3",7));
			newMetricRadio.setChecked(true);
			tv_1b.setText("Width");
			tv_2b.setText("Profile");
			tv_3b.setText("/");
			tv_4b.setText("R");
		}
		else if(newMode==2)
		{
			spinner4.setAdapter(inchWidthAdapter);
			spinner5.setAdapter(profileAdapter); 
			spinner6.setAdapter(rimAdapter); 
			spinner4.setSelection(settings.getInt("np1i",15));
			spinner5.setSelection(settings.getInt("np2i",18));
			spinner6.setSelection(settings.getInt("np3i",7));
			newInchRadio.setChecked(true);
			tv_1b.setText("Width");
			tv_2b.setText("Profile");
			tv_3b.setText("X");
			tv_4b.setText("/");
		}
		else if(newMode==3)
		{
			spinner4.setAdapter(alphaAdapter);
			spinner5.setAdapter(profileAdapter); 
			spinner6.setAdapter(rimAdapter); 
			spinner4.setSelection(settings.getInt("np1m",1));
			spinner5.setSelection(settings.getInt("np2m",18));
			spinner6.setSelection(settings.getInt("np3m",7));
			newAlphaRadio.setChecked(true);
			tv_1b.setText("width");
			tv_2b.setText("Profile");
			tv_3b.setText(" ");
			tv_4b.setText("-");

		}
		// All six spinners share this activity as listener, so every change goes through
		// onItemSelected and then calculate.
		spinner1.setOnItemSelectedListener(this);
		spinner2.setOnItemSelectedListener(this);
		spinner3.setOnItemSelectedListener(this);
		spinner4.setOnItemSelectedListener(this);
		spinner5.setOnItemSelectedListener(this);
		spinner6.setOnItemSelectedListener(this);
		// Each prompt is the title shown on that spinner's selection dialog.
		spinner1.setPrompt("Select Original Tire Width");
		spinner4.setPrompt("Select New Tire Width");
		spinner2.setPrompt("Select Original Tire Profile");
		spinner5.setPrompt("Select New Tire Profile");
		spinner3.setPrompt("Select Original Rim Size");
		spinner6.setPrompt("Select New Rim Size");
		
		// Original-size column; calculate fills each of these views.
		originalLabel = (TextView)findViewById(R.id.textb1);
		originalCircumference = (TextView)findViewById(R.id.textb2);
		originalDiameter = (TextView)findViewById(R.id.textb3);
		originalSidewallHeight = (TextView)findViewById(R.id.textb5);
		originalRimInches = (TextView)findViewById(R.id.textb6);
		originalRimRange = (TextView)findViewById(R.id.textb7);
		originalRevolutions = (TextView)findViewById(R.id.textb8);
		originalSpeedZero = (TextView)findViewById(R.id.textb9);
		originalSpeed60Label = (TextView)findViewById(R.id.textb10);
		originalSpeed100Label = (TextView)findViewById(R.id.textb11);
		recommendationText = (TextView)findViewById(R.id.textb12);
		originalTireWidth = (TextView)findViewById(R.id.textb13);
		
		// Replacement-size column; newRadiusChange sits at textc9.
		newLabel = (TextView)findViewById(R.id.textc1);
		newCircumference = (TextView)findViewById(R.id.textc2);
		newDiameter = (TextView)findViewById(R.id.textc3);
		newSidewallHeight = (TextView)findViewById(R.id.textc5);
		newRimInches = (TextView)findViewById(R.id.textc6);
		newRimRange = (TextView)findViewById(R.id.textc7);
		newRevolutions = (TextView)findViewById(R.id.textc8);
		newRadiusChange = (TextView)findViewById(R.id.textc9);
		newSpeedMph = (TextView)findViewById(R.id.textc10);
		newSpeedKmph = (TextView)findViewById(R.id.textc11);
		newTireWidth = (TextView)findViewById(R.id.textc13);

		// Difference column; diameterChangePercent and the two speed-error views use textd9 to
		// textd11.
		differenceLabel = (TextView)findViewById(R.id.textd1);
		circumferenceDifference = (TextView)findViewById(R.id.textd2);
		diameterDifference = (TextView)findViewById(R.id.textd3);
		sidewallHeightDifference = (TextView)findViewById(R.id.textd5);
		rimInchesDifference = (TextView)findViewById(R.id.textd6);
		rimRangeDifference = (TextView)findViewById(R.id.textd7);
		revolutionsDifference = (TextView)findViewById(R.id.textd8);
		diameterChangePercent = (TextView)findViewById(R.id.textd9);
		speedErrorPercent = (TextView)findViewById(R.id.textd10);
		speedKmphErrorPercent = (TextView)findViewById(R.id.textd11);
		tireWidthDifference = (TextView)findViewById(R.id.textd13);
		// Widths of these four images are set by updatepics.
		rim_left = (ImageView)findViewById(R.id.imageView4);
		rim_right = (ImageView)findViewById(R.id.imageView5);
		tire_left = (ImageView)findViewById(R.id.imageView2);
		tire_right = (ImageView)findViewById(R.id.imageView3);
		// Runs with the current field values. Any field not yet set by onItemSelected is still 0,
		// and if both circumferences come out 0 the speed error is NaN, so the catch-all message
		// shows until a selection recalculates.
		calculate(originalWidth, originalProfile, originalRim, newWidth, newProfile, newRim);
		// Starts the Mobile Ads SDK. The completion callback does nothing, and the banner load
		// below does not wait for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
		    @Override
		    public void onInitializationComplete(InitializationStatus initializationStatus) {
		    }
		});
		// Loads a default ad request into the banner with id adView in the layout.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	/**
	 * Only delegates, since every calculate call has already committed the state.
	 */
	@Override
	protected void onStop(){
		super.onStop();
	}
	/**
	 * Required by OnItemSelectedListener; it keeps the last values and does not recalculate.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	/**
	 * ot and nt are overall diameters in mm, and orim and nrim are rim diameters in cm, as passed
	 * by calculate.
	 */
	public void updatepics(double ot,double orim,double nt,double nrim){
		
		float scale;
		
		// Brackets are tested largest first, against whichever diameter is bigger: above 1200 mm
		// gives density/4, above 850 gives density/3, above 400 gives density*2/5, and anything
		// else gives density*2/3. For example, 599.8 and 587.8 mm on a density of 2.0 fall in the
		// third bracket, giving scale 0.8.
		if(ot> 1200  || nt> 1200){
			scale = getResources().getDisplayMetrics().density/4;	
		}
		else if(ot>850 || nt > 850)
		{
			scale = getResources().getDisplayMetrics().density/3;	
		}
		else if(ot > 400 || nt > 400)
		{
			scale = getResources().getDisplayMetrics().density*2/5;
		}
		else
		{
			scale = getResources().getDisplayMetrics().density*2/3;
		}

		
		// The LayoutParams object is changed in place, and requestLayout makes the view
		// re-measure. Rim width is cm*10 (so mm) times scale plus 40 px: 43.18 cm at scale 0.8
		// gives 345 + 40 = 385 px.
		LayoutParams params = rim_left.getLayoutParams();
		params.width =(int)(orim*10*scale) + 40;
		rim_left.requestLayout();
		params = rim_right.getLayoutParams();
		params.width =(int)(nrim*10*scale) + 40;
		rim_right.requestLayout();
		params = tire_left.getLayoutParams();
		// Tyre width is the overall diameter times scale, truncated by the int cast: 599.8 × 0.8
		// gives 479 px.
		params.width =(int)(ot*scale);
		tire_left.requestLayout();
		params = tire_right.getLayoutParams();
		params.width =(int)(nt*scale);
		tire_right.requestLayout();
	}
	/**
	 * Arguments are each side's width, profile and rim in that side's mode units. It is called
	 * from onCreate, onItemSelected and onRadioButtonClicked. The first part persists modes and
	 * indices; the rest derives every value in mm, fills the three columns, picks the
	 * recommendation and resizes the images.
	 */
	public void calculate(double ow,double op, double or,double nw, double np, double nr)
	{
		// Only the current mode's key set is written for each side, so switching modes later
		// restores that mode's own indices.
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		if(originalMode==1)
		{
			editor.putInt("op1",originalWidthPosition);
			editor.putInt("op2",originalProfilePosition);
			editor.putInt("op3", originalRimPosition);
		}
		if(originalMode==2)
		{
			editor.putInt("op1i",originalWidthPosition);
			editor.putInt("op2i",originalProfilePosition);
			editor.putInt("op3i", originalRimPosition);
		}
		if(originalMode==3)
		{
			editor.putInt("op1m",originalWidthPosition);
			editor.putInt("op2m",originalProfilePosition);
			editor.putInt("op3m", originalRimPosition);
		}
		if(newMode==1)
		{
			editor.putInt("np1",newWidthPosition);
			editor.putInt("np2",newProfilePosition);
			editor.putInt("np3", newRimPosition);
		}
		if(newMode==2)
		{
			editor.putInt("np1i",newWidthPosition);
			editor.putInt("np2i",newProfilePosition);
			editor.putInt("np3i", newRimPosition);
		}
		if(newMode==3)
		{
			editor.putInt("np1m",newWidthPosition);
			editor.putInt("np2m",newProfilePosition);
			editor.putInt("np3m", newRimPosition);
		}
		editor.putInt("mode_o", originalMode);
		editor.putInt("mode_n", newMode);

		// commit writes synchronously before returning, so every recalculation does a storage
		// write on the UI thread.
		editor.commit();
		
		// Inch-mode widths become mm here; modes 1 and 3 already arrive in mm, and rim sizes are
		// always inches.
		if(originalMode==2)
		{
			ow = ow*25.4;
		}
		if(newMode==2)
		{
			nw = nw*25.4;
		}
		
		// Example 120/70 on a 17 in rim: sidewall 120/100×70 = 84 mm, diameter 84×2 + 17×25.4 =
		// 599.8 mm, circumference 599.8×3.14159 ≈ 1884.33 mm, revolutions 1,000,000/1884.33 ≈
		// 530.69.
		double originalSidewall = (ow/100) * op;
		double originalDiameter = (originalSidewall)*2 + (or)*25.4;
		// 2*(d/2)*π is just π·d, with π taken as 3.14159.
		double originalCircumference = 2*(originalDiameter/2)*3.14159;
		// 1,000,000 mm is one kilometre, so this counts wheel turns per km; a zero circumference
		// gives Infinity.
		double originalRevolutions = (1000000)/originalCircumference;
		double newSidewall = (nw/100)*np;
		double newDiameter = newSidewall*2 + nr*25.4;
		double newCircumference = 2 * (newDiameter/2) * 3.14159;
		// The rim size in cm. Example: 17 in gives 43.18.
		double originalRimCm = or * 2.54;
		double newRevolutions = (1000000)/newCircumference; 
		// Radius change in mm, half the overall diameter change; 587.8 vs 599.8 gives -6.
		double radiusChange = ((newDiameter - originalDiameter) / 2);
		double diameterChangeInPercentage = ((newDiameter/originalDiameter) *100)-100;
		// Percent change in circumference, used as the error for both mph and km/h. Both
		// circumferences share the same π factor, so it matches diameterChangeInPercentage up to
		// rounding. For example, 587.8 vs 599.8 mm diameter gives about -2.0%.
		double speedError60mph = ((newCircumference/originalCircumference)*100) - 100;
		// Actual speed while the speedometer reads 100 km/h is 100 plus the error: -2.0% gives 98.
		// new60mph scales that to 60 mph: 98×60/100 = 58.8.
		double new100kmph = speedError60mph + 100;
		double new60mph = (60 * new100kmph) / 100;
		// Divides by originalSidewall, so a zero original width or profile gives Infinity or NaN
		// here.
		double sidewallChangeInPercentage = ((newSidewall/originalSidewall) *100)-100;
		double newRimCm = nr * 2.54;
		double rimCmDiff = newRimCm - originalRimCm;
		double originalDiameterInch = (originalDiameter)/25.4;
		double originalCircumferenceInch = (originalCircumference)/25.4;
		double originalSidewallInch = originalSidewall/25.4;
		// Already in mm after the inch conversion above.
		double originalTireWidthMm = ow ;
		double originalTireWidthInch = originalTireWidthMm/25.4;
		double newTireWidthMm = nw ;
		double newTireWidthInch = newTireWidthMm/25.4;
		double tireWidthDiffMm = newTireWidthMm - originalTireWidthMm;
		double tireWidthDiffInch = tireWidthDiffMm/25.4;
		
		// Drives the tread warnings below: above 30 counts as too wide and below -5 as too narrow.
		// 130 vs 120 mm gives +8.33%, inside the band.
		double tireWidthChangeInPercentage = ((newTireWidthMm/originalTireWidthMm) *100)-100;
		double newDiameterInch = (newDiameter)/25.4;
		double newCircumferenceInch = (newCircumference)/25.4;
		double newOverallDiameterDiffInch = (newDiameterInch)-(originalDiameterInch);
		double radiusDiffInch = newOverallDiameterDiffInch/2;
		double newSidewallInch = (newSidewall)/25.4;
		double newSidewallDiffInch = (newSidewallInch)-(originalSidewallInch);
		
		
		// Rim-width ranges are looked up by tyre width in mm, not by rim diameter.
		String rimRange = rimsize(ow);
		String newRimRange  = rimsize(nw);

		// "#.##" keeps at most two decimals and drops trailing zeros, so 599.80 prints as 599.8
		// and 98.00 as 98.
		DecimalFormat df = new DecimalFormat("#.##");
		this.originalCircumference.setText(df.format(originalCircumference)+"mm\n"+df.format(originalCircumferenceInch)+"in");
		this.newCircumference.setText( df.format(newCircumference)+"mm\n"+ df.format(newCircumferenceInch)+"in");
		circumferenceDifference.setText(df.format(newCircumference - originalCircumference) +"mm\n"+ df.format(newCircumferenceInch - originalCircumferenceInch)+"in\n"+ df.format(speedError60mph)+"%");
		this.originalDiameter.setText(df.format(originalDiameter)+"mm\n"+df.format(originalDiameterInch)+"in");
		this.newDiameter.setText(df.format(newDiameter)+"mm\n"+ df.format(newDiameterInch)+"in");
		diameterDifference.setText(df.format(newDiameter - originalDiameter) +"mm\n"+ df.format(newOverallDiameterDiffInch)+"in\n"+ df.format(diameterChangeInPercentage)+"%");
		originalSidewallHeight.setText(df.format(originalSidewall)+"mm\n"+df.format(originalSidewallInch)+"in");
		newSidewallHeight.setText(df.format(newSidewall)+"mm\n"+df.format(newSidewallInch)+"in");
		sidewallHeightDifference.setText(df.format(newSidewall - originalSidewall) +"mm\n"+ df.format(newSidewallDiffInch)+"in\n"+df.format(sidewallChangeInPercentage)+"%");
		// Rim sizes use default double-to-string rather than df, so 17 shows as "17.0in".
		this.originalRimInches.setText((or)+"in\n"+df.format(originalRimCm)+"cm");
		this.newRimInches.setText((nr)+"in\n"+df.format(newRimCm)+"cm");
		rimInchesDifference.setText((nr - or)+"in\n"+ df.format(rimCmDiff)+"cm");
		originalRimRange.setText(rimRange);
		this.newRimRange.setText(newRimRange);
		// The rim-range column has no numeric difference, so it is blanked.
		rimRangeDifference.setText(" ");
		this.originalRevolutions.setText(""+df.format(originalRevolutions));
		this.newRevolutions.setText(""+df.format(newRevolutions));
		revolutionsDifference.setText(""+df.format(newRevolutions-originalRevolutions));
		newRadiusChange.setText(df.format(radiusChange)+"mm\n"+df.format(radiusDiffInch)+"in");
		originalSpeedZero.setText("0");
		diameterChangePercent.setText(df.format(diameterChangeInPercentage)+"%");
		originalSpeed60Label.setText("60mph");
		newSpeedMph.setText(df.format(new60mph)+"mph");
		speedErrorPercent.setText(df.format(speedError60mph)+"%");
		originalSpeed100Label.setText("100kmph");
		newSpeedKmph.setText(df.format(new100kmph)+"kmph");
		// The same percentage serves for km/h because the ratio does not depend on the speed unit.
		speedKmphErrorPercent.setText(df.format(speedError60mph)+"%");
		originalTireWidth.setText(df.format(originalTireWidthMm)+"mm\n"+df.format(originalTireWidthInch)+"in");
		newTireWidth.setText(df.format(newTireWidthMm)+"mm\n"+df.format(newTireWidthInch)+"in");
		tireWidthDifference.setText(df.format(tireWidthDiffMm) +"mm\n"+ df.format(tireWidthDiffInch)+"in\n"+df.format(tireWidthChangeInPercentage)+"%");
		//Set color based on tire size compared to original tire size 
		if(speedError60mph < -3)
		{
			// Error below -3% means the replacement circumference is more than 3% smaller; every
			// speed and size difference view turns red, with rgb(0xC9,0x30,0x3A) equal to
			// rgb(201,48,58).
			circumferenceDifference.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
			diameterDifference.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
			diameterChangePercent.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
			speedErrorPercent.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
			speedKmphErrorPercent.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
			// In each band the width change picks the message: above 30% adds a "wider" tread
			// warning and below -5% a "narrower" one, both in red. Otherwise the width view is
			// black and the text depends only on the speed band.
			if(tireWidthChangeInPercentage > 30){
				tireWidthDifference.setTextColor(Color.rgb(201, 48, 58));
				recommendationText.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				recommendationText.setText("Not Recommended: "
						+ "Your new tire is "+df.format(speedError60mph)+"% smaller than "
								+ "original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at "
								+df.format(new100kmph)+"kmph ("+df.format(new60mph)+"mph) and is not recommended.\n"
										+ "The thread is " + df.format(tireWidthDiffMm) +"mm"
										+ " wider than original which is also not recommended.");
			}else if(tireWidthChangeInPercentage < -5){
				tireWidthDifference.setTextColor(Color.rgb(201, 48, 58));
				recommendationText.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				recommendationText.setText("Not Recommended: "
						+ "Your new tire is "+df.format(speedError60mph)+"% smaller than "
								+ "original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at "
								+df.format(new100kmph)+"kmph ("+df.format(new60mph)+"mph) and is not recommended.\n"
										+ "The thread is " + df.format(tireWidthDiffMm) +"mm"
												+ " narrower than original which is also not recommended.");	
			}else{
				recommendationText.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				tireWidthDifference.setTextColor(Color.rgb(0, 0, 0));
				recommendationText.setText("Not Recommended: "
					+ "Your new tire is "+df.format(speedError60mph)+"% smaller than "
					+ "original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at "
					+df.format(new100kmph)+"kmph ("+df.format(new60mph)+"mph) and is not recommended.");
			}
		
		}else if(speedError60mph >= -3 && speedError60mph < 0 ){
			circumferenceDifference.setTextColor(Color.rgb(0, 0, 0));
			diameterDifference.setTextColor(Color.rgb(0, 0, 0));
			diameterChangePercent.setTextColor(Color.rgb(0, 0, 0));
			speedErrorPercent.setTextColor(Color.rgb(0, 0, 0));
			speedKmphErrorPercent.setTextColor(Color.rgb(0, 0, 0));
			if(tireWidthChangeInPercentage > 30){
				recommendationText.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				tireWidthDifference.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				recommendationText.setText("Not Recommended: Your new tire is "
						+df.format(speedError60mph)+"% "
						+ "smaller than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at "
						+df.format(new100kmph)+"kmph ("+df.format(new60mph)+"mph).\n"
						+ "However the thread is " + df.format(tireWidthDiffMm) +"mm wider than original which is not recommended.");
			}else if(tireWidthChangeInPercentage < -5){
				recommendationText.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				tireWidthDifference.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				recommendationText.setText("Not Recommended: Your new tire is "
						+df.format(speedError60mph)+"% "
						+ "smaller than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at "
						+df.format(new100kmph)+"kmph ("+df.format(new60mph)+"mph).\n"
						+ "However the thread is " + df.format(tireWidthDiffMm) +"mm narrower than original which is not recommended.");
			}else{
				recommendationText.setTextColor(Color.rgb(0x4C, 0xA5, 0x53));
				tireWidthDifference.setTextColor(Color.rgb(0, 0, 0));
				recommendationText.setText("Recommended: Your new tire is "+df.format(speedError60mph)+"% smaller than "
					+ "original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at "
					+df.format(new100kmph)+"kmph ("+df.format(new60mph)+"mph). This is within acceptable variance");
			}
			
		}else if(speedError60mph > 0 && speedError60mph <= 3){
			circumferenceDifference.setTextColor(Color.rgb(0, 0, 0));
			diameterDifference.setTextColor(Color.rgb(0, 0, 0));
			diameterChangePercent.setTextColor(Color.rgb(0, 0, 0));
			speedErrorPercent.setTextColor(Color.rgb(0, 0, 0));
			speedKmphErrorPercent.setTextColor(Color.rgb(0, 0, 0));
			if(tireWidthChangeInPercentage > 30){
				recommendationText.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				tireWidthDifference.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				recommendationText.setText("Not Recommended: Your new tire is "
						+df.format(speedError60mph)+"% bigger than original tire, speedometer will show 100kmph (60mph) when "
						+ "actually you would be traveling at "
						+df.format(new100kmph)+"kmph ("+df.format(new60mph)+"mph).\n"
						+ "However the thread is " + df.format(tireWidthDiffMm) +"mm wider than original which is not recommended.");
			}else if(tireWidthChangeInPercentage < -5){
				recommendationText.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				tireWidthDifference.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				recommendationText.setText("Not Recommended: Your new tire is "
						+df.format(speedError60mph)+"% bigger than original tire, speedometer will show 100kmph (60mph) when "
						+ "actually you would be traveling at "
						+df.format(new100kmph)+"kmph ("+df.format(new60mph)+"mph).\n"
						+ "However the thread is " + df.format(tireWidthDiffMm) +"mm narrower than original which is not recommended.");
			}else{
				recommendationText.setTextColor(Color.rgb(0x4C, 0xA5, 0x53));
				tireWidthDifference.setTextColor(Color.rgb(0, 0, 0));
				recommendationText.setText("Recommended: Your new tire is "+df.format(speedError60mph)+"% bigger than "
					+ "original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at "
					+df.format(new100kmph)+"kmph ("+df.format(new60mph)+"mph). This is within acceptable variance");
			}
			
		}else if(speedError60mph == 0){
			circumferenceDifference.setTextColor(Color.rgb(0, 0, 0));
			diameterDifference.setTextColor(Color.rgb(0, 0, 0));
			diameterChangePercent.setTextColor(Color.rgb(0, 0, 0));
			speedErrorPercent.setTextColor(Color.rgb(0, 0, 0));
			speedKmphErrorPercent.setTextColor(Color.rgb(0, 0, 0));
			if(tireWidthChangeInPercentage > 30){
				recommendationText.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				tireWidthDifference.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				recommendationText.setText("Not Recommended: Your new tire has same diameter and circumfrence as original tire, your speedometer will be accurate too.\n"
						+ "However the thread is " + tireWidthDiffMm +"mm wider than original which is not recommended.");
			}else if(tireWidthChangeInPercentage < -5){
				recommendationText.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				tireWidthDifference.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				recommendationText.setText("Not Recommended: Your new tire has same diameter and circumfrence as original tire, your speedometer will be accurate too.\n"
						+ "However the thread is " + tireWidthDiffMm +"mm narrower than original which is not recommended.");
			}else{
				recommendationText.setTextColor(Color.rgb(0x4C, 0xA5, 0x53));
				tireWidthDifference.setTextColor(Color.rgb(0, 0, 0));
				recommendationText.setText("Recommended: Your new tire has same diameter and circumfrence as original tire, your speedometer will be accurate too. This is an acceptable tire replacement size.");
			}
		
		}else if(speedError60mph > 3){
			circumferenceDifference.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
			diameterDifference.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
			diameterChangePercent.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
			speedErrorPercent.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
			speedKmphErrorPercent.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
			if(tireWidthChangeInPercentage > 30){
				recommendationText.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				tireWidthDifference.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				recommendationText.setText("Not Recommended: Your new tire is "+df.format(speedError60mph)+"% bigger than original tire, "
						+ "speedometer will show 100kmph (60mph) when actually you would be traveling at "
						+df.format(new100kmph)+"kmph ("+df.format(new60mph)+"mph) and is not recommended.\n"
										+ "The thread is " + df.format(tireWidthDiffMm) +"mm"
										+ " wider than original which is also not recommended.");
			}else if(tireWidthChangeInPercentage < -5){
				recommendationText.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				tireWidthDifference.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				recommendationText.setText("Not Recommended: Your new tire is "+df.format(speedError60mph)+"% bigger than original tire, speedometer will show 100kmph (60mph) when "
						+ "actually you would be traveling at "
						+df.format(new100kmph)+"kmph ("+df.format(new60mph)+"mph) and is not recommended.\n"
										+ "The thread is " + df.format(tireWidthDiffMm) +"mm"
										+ " narrower than original which is also not recommended.");
			}else{
				recommendationText.setTextColor(Color.rgb(0xC9, 0x30, 0x3A));
				tireWidthDifference.setTextColor(Color.rgb(0, 0, 0));
				recommendationText.setText("Not Recommended: Your new tire is "+df.format(speedError60mph)+"% bigger than original tire, "
						+ "speedometer will show 100kmph (60mph) when actually you would be traveling at "
						+df.format(new100kmph)+"kmph ("+df.format(new60mph)+"mph) and is not recommended.");
			}
		}else{
			recommendationText.setText("Unable to make recommendation, please consult your car manufacturer");
		}
		// Rim sizes are passed in cm; updatepics multiplies them by 10 to work in mm.
		updatepics(originalDiameter, originalRimCm, newDiameter, newRimCm);
	}
/**
 * Converts a letter size code to mm via inches, for example "MJ" gives 3.25 × 25.4 = 82.55 mm. Any
 * other string returns 0, and a null string makes the String switch throw NullPointerException.
 */
public double alphatomm(String str){
	double val = 0;
    switch(str){
    
    case "MG": val = 2.75 * 25.4;break;
    case "MH": val = 3.0 * 25.4;break;
    case "MJ": val = 3.25 * 25.4;break;
    case "ML": val = 3.5 * 25.4;break;
    case "MM": val = 3.75 * 25.4;break;
    case "MN": val = 4.0 * 25.4;break;
    case "MP": val = 4.25 * 25.4;break;
    case "MR": val = 4.5 * 25.4;break;
    case "MS": val = 4.75 * 25.4;break;
    case "MT": val = 5.0 * 25.4;break;
    case "MU": val = 5.5 * 25.4;break;
    case "MV": val = 6.0 * 25.4;break;
    
    }
    return val;
}
	
	/**
	 * The chosen side's mode is set first, so the calculate call saves indices under that mode's
	 * keys and converts with its rules. The side's width and profile spinners are rebound and
	 * their indices restored from those keys; the rim spinners keep the rimAdapter set in
	 * onCreate. calculate gets values read from the spinners, not the fields, which only
	 * onItemSelected updates.
	 */
	public void onRadioButtonClicked(View view) {
		// Each case acts only if the clicked button is now checked.
		boolean checked = ((RadioButton) view).isChecked();
	    switch(view.getId()) {
        
        case R.id.radio_pirates:
            if (checked)
            {
            	originalMode = 1;
        		spinner1.setAdapter(widthAdapter); 
    			spinner2.setAdapter(profileAdapter); 
    			spinner1.setSelection(settings.getInt("op1",15)); 
    			spinner2.setSelection(settings.getInt("op2",18));
    			spinner3.setSelection(settings.getInt("op3",7));
    			originalMetricRadio.setChecked(true);
    			tv_1.setText("Width");
   				tv_2.setText("Profile");
   				tv_3.setText("/");
   				tv_4.setText("R");
    			// The other side's width goes through alphatomm when that side is in mode 3,
    			// because Double.parseDouble would throw on a letter code.
    			if(newMode==3)
    			{
    				calculate(Double.parseDouble(spinner1.getSelectedItem().toString()), Double.parseDouble(spinner2.getSelectedItem().toString()), Double.parseDouble(spinner3.getSelectedItem().toString()), alphatomm(spinner4.getSelectedItem().toString()), Double.parseDouble(spinner5.getSelectedItem().toString()),Double.parseDouble(spinner6.getSelectedItem().toString()));
    			}
    			else
    			{
    				calculate(Double.parseDouble(spinner1.getSelectedItem().toString()), Double.parseDouble(spinner2.getSelectedItem().toString()), Double.parseDouble(spinner3.getSelectedItem().toString()), Double.parseDouble(spinner4.getSelectedItem().toString()), Double.parseDouble(spinner5.getSelectedItem().toString()),Double.parseDouble(spinner6.getSelectedItem().toString()));
    			}
            }
            break;
        // Original side to mode 2: inch widths, which calculate converts to mm, with separators
        // "X" and "/".
        case R.id.radio_ninjas:
            if (checked)
            {
            	originalMode = 2;
				spinner1.setAdapter(inchWidthAdapter); 
            	spinner2.setAdapter(profileAdapter); 
				spinner1.setSelection(settings.getInt("op1i",15)); 
				spinner2.setSelection(settings.getInt("op2i",18));
				spinner3.setSelection(settings.getInt("op3i",7));
        		originalInchRadio.setChecked(true);
        		tv_1.setText("Width");
   				tv_2.setText("Profile");
   				tv_3.setText("X");
   				tv_4.setText("/");
        		if(newMode==3)
        		{
        			calculate(Double.parseDouble(spinner1.getSelectedItem().toString()), Double.parseDouble(spinner2.getSelectedItem().toString()), Double.parseDouble(spinner3.getSelectedItem().toString()), alphatomm(spinner4.getSelectedItem().toString()), Double.parseDouble(spinner5.getSelectedItem().toString()), Double.parseDouble(spinner6.getSelectedItem().toString()));
        		}
        		else
        		{
					calculate(Double.parseDouble(spinner1.getSelectedItem().toString()), Double.parseDouble(spinner2.getSelectedItem().toString()), Double.parseDouble(spinner3.getSelectedItem().toString()), Double.parseDouble(spinner4.getSelectedItem().toString()), Double.parseDouble(spinner5.getSelectedItem().toString()), Double.parseDouble(spinner6.getSelectedItem().toString()));	
        		}
            }
            break;
        // Replacement side to mode 1. spinner1 is read through alphatomm only if the original side
        // is in mode 3.
        case R.id.radio_german:
            if (checked)
            {
            	newMode = 1;
        		spinner4.setAdapter(widthAdapter); 
    			spinner5.setAdapter(profileAdapter); 
    			spinner4.setSelection(settings.getInt("np1",14));
    			spinner5.setSelection(settings.getInt("np2",18));
    			spinner6.setSelection(settings.getInt("np3",7));
    			newMetricRadio.setChecked(true);
    			tv_1b.setText("Width");
		 	 	tv_2b.setText("Profile");
		 	 	tv_3b.setText("/");
		 	 	tv_4b.setText("R");
    			if(originalMode==3)
    			{
    				calculate(alphatomm(spinner1.getSelectedItem().toString()), Double.parseDouble(spinner2.getSelectedItem().toString()), Double.parseDouble(spinner3.getSelectedItem().toString()), Double.parseDouble(spinner4.getSelectedItem().toString()), Double.parseDouble(spinner5.getSelectedItem().toString()), Double.parseDouble(spinner6.getSelectedItem().toString())); 
    			}
    			else
    			{
        			calculate(Double.parseDouble(spinner1.getSelectedItem().toString()), Double.parseDouble(spinner2.getSelectedItem().toString()), Double.parseDouble(spinner3.getSelectedItem().toString()), Double.parseDouble(spinner4.getSelectedItem().toString()), Double.parseDouble(spinner5.getSelectedItem().toString()), Double.parseDouble(spinner6.getSelectedItem().toString()));
    			}
            }
            break;
        // Replacement side to mode 2, restoring the np*i indices.
        case R.id.radio_allies:
            if (checked)
            {
            	newMode = 2;
				spinner4.setAdapter(inchWidthAdapter); 
            	spinner5.setAdapter(profileAdapter);
				spinner4.setSelection(settings.getInt("np1i",15)); 
				spinner5.setSelection(settings.getInt("np2i",18));
				spinner6.setSelection(settings.getInt("np3i",7));
        		newInchRadio.setChecked(true);
		 	 	tv_1b.setText("Width");
		 	 	tv_2b.setText("Profile");
		 	 	tv_3b.setText("X");
		 	 	tv_4b.setText("/");
        		if(originalMode==3)
        		{
        			calculate(alphatomm(spinner1.getSelectedItem().toString()), Double.parseDouble(spinner2.getSelectedItem().toString()), Double.parseDouble(spinner3.getSelectedItem().toString()), Double.parseDouble(spinner4.getSelectedItem().toString()), Double.parseDouble(spinner5.getSelectedItem().toString()),Double.parseDouble(spinner6.getSelectedItem().toString()));
        		}
        		else
        		{
    				calculate(Double.parseDouble(spinner1.getSelectedItem().toString()), Double.parseDouble(spinner2.getSelectedItem().toString()), Double.parseDouble(spinner3.getSelectedItem().toString()), Double.parseDouble(spinner4.getSelectedItem().toString()), Double.parseDouble(spinner5.getSelectedItem().toString()), Double.parseDouble(spinner6.getSelectedItem().toString()));
        		}
            }
            break;
        // Original side to mode 3, so spinner1 always goes through alphatomm here, and spinner4
        // too if the replacement side is also in mode 3.
        case R.id.radio_zombies:
            if (checked)
            {
            	originalMode = 3;
				spinner1.setAdapter(alphaAdapter); 
            	spinner2.setAdapter(profileAdapter); 
				spinner1.setSelection(settings.getInt("op1m",1)); 
				spinner2.setSelection(settings.getInt("op2m",18));
				spinner3.setSelection(settings.getInt("op3m",7));
        		originalAlphaRadio.setChecked(true);
		 	 	tv_1.setText("Width");
	 	 		tv_2.setText("Profile");
	 	 		tv_3.setText(" ");
	 	 		tv_4.setText("-");
        		if(newMode==3)
        		{
        			calculate(alphatomm(spinner1.getSelectedItem().toString()), Double.parseDouble(spinner2.getSelectedItem().toString()), Double.parseDouble(spinner3.getSelectedItem().toString()), alphatomm(spinner4.getSelectedItem().toString()), Double.parseDouble(spinner5.getSelectedItem().toString()), Double.parseDouble(spinner6.getSelectedItem().toString())); 
        		}
        		else
        		{
					calculate(alphatomm(spinner1.getSelectedItem().toString()), Double.parseDouble(spinner2.getSelectedItem().toString()), Double.parseDouble(spinner3.getSelectedItem().toString()), Double.parseDouble(spinner4.getSelectedItem().toString()), Double.parseDouble(spinner5.getSelectedItem().toString()), Double.parseDouble(spinner6.getSelectedItem().toString()));
        		}
            }
            break;
        
        // Replacement side to mode 3, so spinner4 always goes through alphatomm, and spinner1 too
        // when the original side is in mode 3.
        case R.id.radio_nazis:
            if (checked)
            {
            	newMode = 3;
				spinner4.setAdapter(alphaAdapter); 
            	spinner5.setAdapter(profileAdapter);
				spinner4.setSelection(settings.getInt("np1m",1)); 
				spinner5.setSelection(settings.getInt("np2m",18));
				spinner6.setSelection(settings.getInt("np3m",7));
        		newAlphaRadio.setChecked(true);
		 	 	tv_1b.setText("Width");
		 	 	tv_2b.setText("Profile");
		 	 	tv_3b.setText(" ");
		 	 	tv_4b.setText("-");
        		if(originalMode==3)
        		{
        			calculate(alphatomm(spinner1.getSelectedItem().toString()), Double.parseDouble(spinner2.getSelectedItem().toString()), Double.parseDouble(spinner3.getSelectedItem().toString()), alphatomm(spinner4.getSelectedItem().toString()), Double.parseDouble(spinner5.getSelectedItem().toString()), Double.parseDouble(spinner6.getSelectedItem().toString()));
        		}
        		else
        		{
					calculate(Double.parseDouble(spinner1.getSelectedItem().toString()), Double.parseDouble(spinner2.getSelectedItem().toString()), Double.parseDouble(spinner3.getSelectedItem().toString()), alphatomm(spinner4.getSelectedItem().toString()), Double.parseDouble(spinner5.getSelectedItem().toString()), Double.parseDouble(spinner6.getSelectedItem().toString()));
        		}
            }
            break;

        }
	}
	/**
	 * Maps a tyre width in mm to a suggested rim-width text. The bounds run from 80 to 410 mm in
	 * increasing order, so the first bound above the width wins. For example, 120 fails <120 and
	 * hits <130, giving "2.5in to 3in", and 82.55 mm gives "1.85in to 2.15in". A width of 410 or
	 * more, or NaN, returns "Match not found", while a 0 width from an unknown code returns the
	 * first range.
	 */
	public String rimsize(double width)
	{
		if(width<80)
		{
			return "1.6in to 1.85in";
		}
	if(width<90)
		{
			return "1.85in to 2.15in";
		}
	if(width<100)
		{
			return "2.15in to 2.5in";
		}
	if(width<120)
		{
			return "2.15in to 2.75in";
		}
	if(width<130)
		{
			return "2.5in to 3in";
		}
	if(width<140)
		{
			return "3in to 3.5in";
		}
	if(width<150)
		{
			return "3.5in to 4.5in";
		}
	if(width<160)
		{
			return "4.0in to 5.0in";
		}
	if(width<170)
		{
			return "4.0in to 5.5in";
		}
	if(width<180)
		{
			return "4.5in to 6.0in";
		}
	if(width<190)
		{
			return "5.0in to 6.5in";
		}
	if(width<200)
		{
			return "5.5in to 7.0in";
		}
	if(width<210)
		{
			return "6.0in to 7.5in";
		}
	if(width<220)
		{
			return "6.5in to 8.0in";
		}
	if(width<230)
		{
			return "7.0in to 8.5in";
		}
	if(width<240)
		{
			return "7.5in to 9.0in";
		}
	if(width<250)
		{
			return "8.0in to 9.5in";
		}
	if(width<260)
		{
			return "8.5in to 10.0in";
		}
	if(width<270)
		{
			return "9.0in to 10.5in";
		}
	if(width<280)
		{
			return "9.5in to 11.0in";
		}
	if(width<290)
		{
			return "10.0in to 11.5in";
		}
	if(width<300)
		{
			return "10.5in to 12.0in";
		}
	if(width<310)
		{
			return "11.0in to 12.5in";
		}
	if(width<320)
		{
			return "11.5in to 13.0in";
		}
	if(width<330)
		{
			return "12.0in to 13.5in";
		}
	if(width<340)
		{
			return "12.5in to 14.0in";
		}
	if(width<350)
		{
			return "13.0in to 14.5in";
		}
	if(width<360)
		{
			return "13.5in to 15.0in";
		}
	if(width<370)
		{
			return "14.0in to 15.5in";
		}
	if(width<380)
		{
			return "14.5in to 16.0in";
		}
	if(width<390)
		{
			return "15.0in to 16.5in";
		}
	if(width<400)
		{
			return "15.5in to 17.0in";
		}
	if(width<410)
		{
			return "16.0in to 17.5in";
		}
	else{
		return "Match not found";
	}
	}
	

}
