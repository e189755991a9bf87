/*
 * Compares an original and a replacement tire size and shows how height, circumference, sidewall,
 * width, wheel revolutions and speedometer readings change between them. Six spinners feed
 * onItemSelected, which stores each parsed value and its list position in fields and then calls
 * calculate. Four radio buttons switch either side between metric entry (width / profile R rim)
 * and inch entry (height X width / rim), and they also call calculate. calculate saves the
 * positions and modes to SharedPreferences, converts inch entries to a millimetre width and
 * percentage ratio, fills three columns of result TextViews, colours a verdict and resizes the
 * tire and rim drawings through updatepics. onCreate restores the saved modes and positions before
 * the first calculation and then requests a banner ad.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

/**
 * Acts as the selection listener for all six spinners; the state lives in public fields shared by
 * the handlers and calculate.
 */
public class TireActivity extends Activity implements AdapterView.OnItemSelectedListener {
	
    /**
     * Latest numbers parsed from the original tire's spinners. In inch mode originalWidth holds
     * the overall height in inches and originalProfile the tread width in inches, because those
     * spinners then carry the height and width lists. calculate converts both to metric.
     */
    public double originalWidth, originalProfile, originalRimSize;
    /**
     * Same three values for the replacement tire, with the same inch-mode meaning.
     */
    public double newWidth, newProfile, newRimSize;
	/**
	 * Name of the preferences file that holds both modes and every saved spinner position.
	 */
	public static final String PREFS_NAME = "MyHum";
	SharedPreferences settings;
	/**
	 * 1 selects metric entry and 2 selects inch entry for a side; calculate saves positions only
	 * for these two values.
	 */
	public int originalMode, newMode;
	/**
	 * One adapter can back a spinner on each side at once, because each spinner keeps its own
	 * selected index.
	 */
	ArrayAdapter<CharSequence> widthAdapter, profileAdapter, rimAdapter, inchHeightAdapter, inchWidthAdapter;
	Spinner originalWidthSpinner, originalProfileSpinner, originalRimSpinner, newWidthSpinner, newProfileSpinner, newRimSpinner;
	/**
	 * List indexes of the current selections, saved under per-mode keys so each unit system
	 * reopens at its own last choice.
	 */
	public int originalWidthPosition, originalProfilePosition, originalRimPosition, newWidthPosition, newProfilePosition, newRimPosition;
	public TextView originalLabel1, originalCircumference, originalTotalHeight, originalLabel4, originalSidewallHeight, originalRimInches, originalRimRange, originalRevsPerKm, originalZeroSpeed, originalSpeed60, originalSpeed100, recommendationText, originalWidthMm, originalSpinnerLabel1, originalSpinnerLabel2, originalSpinnerLabel3, originalSpinnerLabel4;
	public TextView newLabel1, newCircumference, newTotalHeight, newLabel4, newSidewallHeight, newRimInches, newRimRange, newRevsPerKm, newZeroSpeed, newSpeed60, newSpeed100, newRecommendation, newWidthMm, newSpinnerLabel1, newSpinnerLabel2, newSpinnerLabel3, newSpinnerLabel4;
	public TextView differenceLabel1, circumferenceDifference, totalHeightDifference, differenceLabel4, sidewallDifference, rimDifference, differenceSpacer, revsPerKmDifference, zeroSpeedDifference, speed60Difference, speed100Difference, recommendationDifference, widthDifference;
	public RadioButton originalMetricRadio, originalInchRadio, newMetricRadio, newInchRadio;
	/**
	 * Drawings whose widths updatepics sets from the computed heights and rim sizes.
	 */
	public ImageView tire_left, tire_right, rim_left, rim_right;
	
	/**
	 * Opens a store page with an ACTION_VIEW intent on a market: URI; the View argument is not
	 * used.
	 */
	public void listenbuttonpro(View view) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://details?id=com.valnorel.tirecalcpro"));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            // no app opens market: links; the screen stays as it is
        }
    }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, which otherwise return
        // null.
        setContentView(R.layout.activity_tire);
        
        originalMetricRadio = (RadioButton) findViewById(R.id.radio_pirates);
        originalInchRadio = (RadioButton) findViewById(R.id.radio_ninjas);
        newMetricRadio = (RadioButton) findViewById(R.id.radio_german);
        newInchRadio = (RadioButton) findViewById(R.id.radio_allies);
        
        originalSpinnerLabel1 = (TextView) findViewById(R.id.textView5);
        originalSpinnerLabel2 = (TextView) findViewById(R.id.textView6);
        originalSpinnerLabel3 = (TextView) findViewById(R.id.textView3);
        originalSpinnerLabel4 = (TextView) findViewById(R.id.textView4);
        
        newSpinnerLabel1 = (TextView) findViewById(R.id.textView5b);
        newSpinnerLabel2 = (TextView) findViewById(R.id.textView6b);
        newSpinnerLabel3 = (TextView) findViewById(R.id.textViewn1);
        newSpinnerLabel4 = (TextView) findViewById(R.id.textViewn2);
        
        originalWidthSpinner = (Spinner) findViewById(R.id.spinner1);
        originalProfileSpinner = (Spinner) findViewById(R.id.spinner2);
        originalRimSpinner = (Spinner) findViewById(R.id.spinner3);
        newWidthSpinner = (Spinner) findViewById(R.id.spinner4);
        newProfileSpinner = (Spinner) findViewById(R.id.spinner5);
        newRimSpinner = (Spinner) findViewById(R.id.spinner6);
        
        // Five lists: metric widths, profiles and rim sizes, plus inch heights and inch widths;
        // the rim list serves both modes.
        widthAdapter = ArrayAdapter.createFromResource(this, R.array.width_array, android.R.layout.simple_spinner_item);
        profileAdapter = ArrayAdapter.createFromResource(this, R.array.profile_array, android.R.layout.simple_spinner_item);
        rimAdapter = ArrayAdapter.createFromResource(this, R.array.rim_array, android.R.layout.simple_spinner_item);
        inchWidthAdapter = ArrayAdapter.createFromResource(this, R.array.inch_width_array, android.R.layout.simple_spinner_item);
        inchHeightAdapter = ArrayAdapter.createFromResource(this, R.array.inch_height_array, android.R.layout.simple_spinner_item);
        
        // Open dropdown rows use the platform dropdown layout, while the closed spinner shows the
        // simple item layout.
        widthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        profileAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rimAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inchHeightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inchWidthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		
		// With nothing saved yet, both sides start in metric mode.
		originalMode = settings.getInt("mode_o", 1);
		newMode = settings.getInt("mode_n", 1);
		
		// The adapter is set before setSelection because the restored index counts into that
		// adapter's items. The defaults 30, 11 and 7 apply only when no position was saved under
		// the key.
		if (originalMode == 1) {
			originalWidthSpinner.setAdapter(widthAdapter);
			originalProfileSpinner.setAdapter(profileAdapter);
			originalRimSpinner.setAdapter(rimAdapter);
			originalWidthSpinner.setSelection(settings.getInt("op1",30));
			originalProfileSpinner.setSelection(settings.getInt("op2",11));
			originalRimSpinner.setSelection(settings.getInt("op3",7));
			originalMetricRadio.setChecked(true);
			originalSpinnerLabel1.setText("Width");
			originalSpinnerLabel2.setText("Profile");
			originalSpinnerLabel3.setText("/");
			originalSpinnerLabel4.setText("R");

		} else {
			// In inch mode the first spinner lists overall heights and the second lists tread
			// widths, and the labels change so the row reads height X width / rim.
			originalWidthSpinner.setAdapter(inchHeightAdapter);
			originalProfileSpinner.setAdapter(inchWidthAdapter);
			originalRimSpinner.setAdapter(rimAdapter);
			originalWidthSpinner.setSelection(settings.getInt("op1i",15));
			originalProfileSpinner.setSelection(settings.getInt("op2i",13));
			originalRimSpinner.setSelection(settings.getInt("op3i",7));
			originalInchRadio.setChecked(true);
			originalSpinnerLabel1.setText("Height");
			originalSpinnerLabel2.setText("Width");
			originalSpinnerLabel3.setText("X");
			originalSpinnerLabel4.setText("/");
		}
		
		// Same restore for the replacement side, using the np keys instead of op.
		if (newMode == 1) {
			newWidthSpinner.setAdapter(widthAdapter);
			newProfileSpinner.setAdapter(profileAdapter);
			newRimSpinner.setAdapter(rimAdapter);
			newWidthSpinner.setSelection(settings.getInt("np1",30));
			newProfileSpinner.setSelection(settings.getInt("np2",11));
			newRimSpinner.setSelection(settings.getInt("np3",7));
			newMetricRadio.setChecked(true);
			newSpinnerLabel1.setText("Width");
			newSpinnerLabel2.setText("Profile");
			newSpinnerLabel3.setText("/");
			newSpinnerLabel4.setText("R");

		} else {
			newWidthSpinner.setAdapter(inchHeightAdapter);
			newProfileSpinner.setAdapter(inchWidthAdapter);
			newRimSpinner.setAdapter(rimAdapter);
			newWidthSpinner.setSelection(settings.getInt("np1i",15));
			newProfileSpinner.setSelection(settings.getInt("np2i",13));
			newRimSpinner.setSelection(settings.getInt("np3i",7));
			newInchRadio.setChecked(true);
			newSpinnerLabel1.setText("Height");
			newSpinnerLabel2.setText("Width");
			newSpinnerLabel3.setText("X");
			newSpinnerLabel4.setText("/");
		}
		
		// All six spinners report to onItemSelected, which tells them apart by view id.
		originalWidthSpinner.setOnItemSelectedListener(this);
		originalProfileSpinner.setOnItemSelectedListener(this);
		originalRimSpinner.setOnItemSelectedListener(this);
        newWidthSpinner.setOnItemSelectedListener(this);
        newProfileSpinner.setOnItemSelectedListener(this);
        newRimSpinner.setOnItemSelectedListener(this);
		
        originalWidthSpinner.setPrompt("Select Original Tire Width");
        newWidthSpinner.setPrompt("Select New Tire Width");
        originalProfileSpinner.setPrompt("Select Original Tire Profile");
        newProfileSpinner.setPrompt("Select New Tire Profile");
        originalRimSpinner.setPrompt("Select Original Rim Size");
        newRimSpinner.setPrompt("Select New Rim Size");
		
    	// The textb ids form the original column, textc the new column and textd the difference
    	// column.
    	originalLabel1 = (TextView) findViewById(R.id.textb1);
    	originalCircumference = (TextView) findViewById(R.id.textb2);
    	originalTotalHeight = (TextView) findViewById(R.id.textb3);
    	originalSidewallHeight = (TextView) findViewById(R.id.textb5);
    	originalRimInches = (TextView) findViewById(R.id.textb6);
    	originalRimRange = (TextView) findViewById(R.id.textb7);
    	originalRevsPerKm = (TextView) findViewById(R.id.textb8);
    	originalZeroSpeed = (TextView) findViewById(R.id.textb9);
    	originalSpeed60 = (TextView) findViewById(R.id.textb10);
    	originalSpeed100 = (TextView) findViewById(R.id.textb11);
    	recommendationText = (TextView) findViewById(R.id.textb12);
    	originalWidthMm = (TextView) findViewById(R.id.textb13);
    	newLabel1 = (TextView) findViewById(R.id.textc1);
    	newCircumference = (TextView) findViewById(R.id.textc2);
    	newTotalHeight = (TextView) findViewById(R.id.textc3);
    	newSidewallHeight = (TextView) findViewById(R.id.textc5);
    	newRimInches = (TextView) findViewById(R.id.textc6);
    	newRimRange = (TextView) findViewById(R.id.textc7);
    	newRevsPerKm = (TextView) findViewById(R.id.textc8);
    	newZeroSpeed = (TextView) findViewById(R.id.textc9);
    	newSpeed60 = (TextView) findViewById(R.id.textc10);
    	newSpeed100 = (TextView) findViewById(R.id.textc11);
    	newWidthMm = (TextView) findViewById(R.id.textc13);
    	differenceLabel1 = (TextView) findViewById(R.id.textd1);
    	circumferenceDifference = (TextView) findViewById(R.id.textd2);
    	totalHeightDifference = (TextView) findViewById(R.id.textd3);
    	sidewallDifference = (TextView) findViewById(R.id.textd5);
    	rimDifference = (TextView) findViewById(R.id.textd6);
    	differenceSpacer = (TextView) findViewById(R.id.textd7);
    	revsPerKmDifference = (TextView) findViewById(R.id.textd8);
    	zeroSpeedDifference = (TextView) findViewById(R.id.textd9);
    	speed60Difference = (TextView) findViewById(R.id.textd10);
    	speed100Difference = (TextView) findViewById(R.id.textd11);
    	widthDifference = (TextView) findViewById(R.id.textd13);
    	rim_left = (ImageView) findViewById(R.id.imageView4);
    	rim_right = (ImageView) findViewById(R.id.imageView5);
    	tire_left = (ImageView) findViewById(R.id.imageView2);
    	tire_right = (ImageView) findViewById(R.id.imageView3);
    	
        // Uses whatever the six value fields hold at this point. While they are still 0, both
        // circumferences are 0, circ_diff becomes 0/0 = NaN and the verdict falls through to its
        // fallback text.
        calculate(originalWidth, originalProfile, originalRimSize, newWidth, newProfile, newRimSize);
        
        // Starts the ads SDK with an empty completion callback; the banner request below is sent
        // right away rather than from that callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
	           @Override
	           public void onInitializationComplete(InitializationStatus initializationStatus) {}});
	       // The AdView comes from the layout, and the request is built with no options.
	       AdView mAdView = (AdView) findViewById(R.id.adView);
	       AdRequest adRequest = new AdRequest.Builder().build();
	       mAdView.loadAd(adRequest);        
    }
    
 
    /**
     * Adds nothing beyond the base class; the selection is saved in calculate on every change
     * rather than here.
     */
    @Override
    protected void onStop(){
       super.onStop();
    }
 
    // called via calculate()
    public void updatepics(double diameter1, double rimsize1, double diameter2, double rimsize2) {

    	// Picks a pixels-per-millimetre factor from the larger of the two heights. Each tire image
    	// then gets that many pixels per mm of height, and each rim image the same per mm of rim
    	// plus 40 px. The rim arguments arrive in centimetres, so multiplying by 10 gives mm.
    	// Every branch below overwrites these starting values.
    	float localScaleNum = 3;
    	float localBaseNum = 1;
    	float localBase = 1;
    	float localScaler = 0;
    	
        // set localScaleNum and localBaseNum from the larger tire diameter:
        if (diameter1 > 1200 || diameter2 > 1200) { 
        	localScaleNum = 4; 
        	localBaseNum = 1;
        } else if (diameter1 > 850 || diameter2 > 850) { 
        	localScaleNum = 3; 
        	localBaseNum = 1;
        } else if (diameter1 > 400 || diameter2 > 400 ) {
        	localScaleNum = 5; 
        	localBaseNum = 2;
        } else {
        	localScaleNum = 3; 
        	localBaseNum = 2;
        }
        
        // Factor = base × screen density / scale: above 1200 mm it is density/4, above 850
        // density/3, above 400 2·density/5, otherwise 2·density/3. Example: density 2 and a 631.9
        // mm tire give 4/5 = 0.8 px per mm.
        localBase = localBaseNum * getResources().getDisplayMetrics().density ;
        localScaler = localBase / localScaleNum;
        
        // At a factor of 0.8, a 16 in rim (40.64 cm, so 406.4 mm) is (int)325.12 + 40 = 365 px
        // wide, and a 631.9 mm tire is (int)505.52 = 505 px.
        rim_left.getLayoutParams().width = (int)((rimsize1*10)*localScaler)+40;
    	// Changing the LayoutParams object in place does not relayout the view; requestLayout
    	// makes the new width take effect.
    	rim_left.requestLayout();
    	rim_right.getLayoutParams().width = (int)((rimsize2*10)*localScaler)+40;
    	rim_right.requestLayout();
    	tire_left.getLayoutParams().width = (int)(diameter1*localScaler);
    	tire_left.requestLayout();
    	tire_right.getLayoutParams().width = (int)(diameter2*localScaler);
    	tire_right.requestLayout();
    }    
    
    /**
     * Saves the current selection, derives every size figure for both tires in millimetres, writes
     * the three result columns, colours and words the verdict, then resizes the drawings. Callers
     * pass either the value fields or freshly parsed spinner items. In inch mode, width and
     * profile arrive as overall height and tread width in inches.
     */
    public void calculate(double width1, double profile1, double rimsize, double width2, double profile2, double rimsize2){
            
		// Set when an inch-mode height is below its rim diameter; all outputs are then blanked at
		// the end.
		int rimtoobig = 0;
		// Opens the same preferences file that onCreate read.
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
        
        // Positions go under keys chosen by mode, so metric and inch selections are remembered
        // separately. A mode other than 1 or 2 writes no positions for that side.
        if (originalMode == 1) {
            editor.putInt("op1", originalWidthPosition);
            editor.putInt("op2", originalProfilePosition);
            editor.putInt("op3", originalRimPosition);
		}

        if (originalMode == 2) {
            editor.putInt("op1i", originalWidthPosition);
            editor.putInt("op2i", originalProfilePosition);
            editor.putInt("op3i", originalRimPosition);
		}

        if (newMode == 1) {
            editor.putInt("np1", newWidthPosition);
            editor.putInt("np2", newProfilePosition);
            editor.putInt("np3", newRimPosition);

		}

        if (newMode == 2) {
            editor.putInt("np1i", newWidthPosition);
            editor.putInt("np2i", newProfilePosition);
            editor.putInt("np3i", newRimPosition);

		}

        // The modes themselves are saved so onCreate can pick the matching adapters on the next
        // start.
        editor.putInt("mode_o", originalMode);
        editor.putInt("mode_n", newMode);

		// commit writes synchronously and returns a success flag that is ignored here; it runs on
		// every recalculation.
		editor.commit();
    	
        //convert to all metric for calculation
        if (originalMode == 2) {
        	// A height below the rim would give a negative sidewall. Conversion is skipped, the
        	// raw inch values flow through the formulas, and they are cleared at the end.
        	if ( width1 < rimsize ) {
                rimtoobig = 1;
            } else {
	        	// Converts height X width / rim to metric: width mm = tread inches × 25.4, and
	        	// ratio = sidewall mm × 100 / width mm. Example 31 X 10.5 / 15: width 266.7 mm,
	        	// sidewall (31−15)/2 = 8 in = 203.2 mm, ratio 20320 / 266.7 ≈ 76.19. That rebuilds
	        	// a 787.4 mm height, which is 31 in.
	        	double widthMm1 = profile1 * 25.4;
	        	profile1 = (((width1 - rimsize)/2) * 25.4 * 100) / widthMm1;
	        	width1 = widthMm1;
            }
        }
        if (newMode == 2) {
        	// Same check and conversion for the replacement tire.
        	if ( width2 < rimsize2 ) {
                rimtoobig = 1;
            } else {
	        	double widthMm2 = profile2 * 25.4;
	        	profile2 = (((width2 - rimsize2)/2) * 25.4 * 100) / widthMm2;
	        	width2 = widthMm2;
        	}
		}
        
        // height_mm1 is the overall tire height in mm (two sidewalls plus the rim) and radius_mm1
        // is half of it, so circ_len_mm1 = 2 * pi * radius_mm1 is the rolling circumference. For
        // 205/55 R16: sidewall = 2.05 * 55 = 112.75, height = 225.5 + 406.4 = 631.9, radius =
        // 315.95, rolling length is about 1985.17 mm.
        double sidewall_mm1 = (width1/100)*profile1;
        double height_mm1 = (sidewall_mm1*2)+(rimsize*25.4);
        double	radius_mm1 = height_mm1/2;
        double	pi = 3.14159;
        double	circ_len_mm1 = radius_mm1*pi*2;
        // A kilometre is 1,000,000 mm, so dividing by the circumference in mm gives turns per km;
        // 1985.17 mm gives about 503.73.
        double	revs_per_km1 = 1000000/circ_len_mm1;
        double rims_cm1 = rimsize * 2.54;
        	    	
        double sidewall_mm2 = (width2/100)*profile2;
        double    	height_mm2 = (sidewall_mm2*2)+(rimsize2*25.4);
        double    	radius_mm2 = height_mm2/2;
        double    	circ_len_mm2 = radius_mm2*pi*2;
        double    	revs_per_km2 = 1000000/circ_len_mm2;
        double rims_cm2 = rimsize2 * 2.54;
        
        // diam_diff, half the height change, is how far the axle rises or drops; it fills the new
        // zero-speed cell.
        double diameter_diff_mm = height_mm2 - height_mm1;
        double rims_cm_diff = rims_cm2 - rims_cm1;
        double diam_diff = (diameter_diff_mm / 2);
        // Both circumferences are their heights times the same pi, so circ_diff always equals
        // height_diff. Example: 225/45 R17 is 101.25×2 + 431.8 = 634.3 mm against 631.9 mm for
        // 205/55 R16, about +0.38%.
        double height_diff = (((height_mm2 / height_mm1) * 100) -100);
        double circ_diff = (((circ_len_mm2 / circ_len_mm1) * 100) -100);
        // When the speedometer reads 100 km/h, the car covers circ_diff percent more ground, so
        // true speed is 100 + circ_diff, and 60 mph scales by 60/100. At +0.38% that is 100.38
        // km/h and 60.23 mph.
        double actual_kmph = (circ_diff + 100);
        double actual_mph = 60 * actual_kmph / 100;
        double sidewall_diff_mm = sidewall_mm2 - sidewall_mm1;
        // Divides by the original sidewall, so a zero original sidewall makes this Infinity or
        // NaN.
        double sidewall_diff = (((sidewall_mm2 / sidewall_mm1) * 100) -100);
        double circ_len_diff_mm = circ_len_mm2 - circ_len_mm1;
        double rim_diff_inch = rimsize2 - rimsize;
        double revs_per_km_diff = revs_per_km2 - revs_per_km1;

        // Inch figures are the millimetre results divided by 25.4, so both units come from one
        // calculation.
        double diameter1_in = height_mm1 / 25.4;
        double circ_len_in1 = circ_len_mm1 / 25.4;
        double sidewall_in1 = sidewall_mm1 / 25.4;
        double width1_in = width1 / 25.4;
        double width2_in = width2 / 25.4;
        double width_diff_mm = width2 - width1;
        double width_diff_in = width_diff_mm / 25.4;
        // Width change in percent, the figure the verdict thresholds test; 225 against 205 is
        // about +9.76%.
        double width_diff = ((width2 / width1) * 100) - 100;
        double diameter2_in = height_mm2 / 25.4;
        double circ_len_in2 = circ_len_mm2 / 25.4;
        double sidewall_in2 = sidewall_mm2 / 25.4;
        double diameter_diff_in = diameter2_in - diameter1_in;
        double sidewall_diff_in = sidewall_in2 - sidewall_in1;
        double diam_diff_in = (diameter_diff_in / 2);
        
        
        // Rim width suggestions are looked up from tread width in mm, after any inch conversion.
        String rimrange1 = rimsize(width1);
        String rimrange2 = rimsize(width2);
        
        // The pattern #.## keeps at most two decimals and drops trailing zeros, so 1985.1698 shows
        // as 1985.17 and 100.0 as 100.
        DecimalFormat df = new DecimalFormat("#.##");        
        
        originalCircumference.setText(df.format(circ_len_mm1) + "mm\n" + df.format(circ_len_in1) + "in");
        newCircumference.setText(df.format(circ_len_mm2) + "mm\n" + df.format(circ_len_in2) + "in");
        circumferenceDifference.setText(df.format(circ_len_diff_mm) + "mm\n" + df.format(circ_len_in2 - circ_len_in1) + "in\n" + df.format(circ_diff) + "%");
        
        originalTotalHeight.setText(df.format(height_mm1) + "mm\n" + df.format(diameter1_in) + "in");
        newTotalHeight.setText(df.format(height_mm2) + "mm\n" + df.format(diameter2_in) + "in");
        totalHeightDifference.setText(df.format(diameter_diff_mm) + "mm\n" + df.format(diameter_diff_in) + "in\n" + df.format(height_diff) + "%");
        
        originalSidewallHeight.setText(df.format(sidewall_mm1) + "mm\n" + df.format(sidewall_in1) + "in");
        newSidewallHeight.setText(df.format(sidewall_mm2) + "mm\n" + df.format(sidewall_in2) + "in");
        sidewallDifference.setText(df.format(sidewall_diff_mm) + "mm\n" + df.format(sidewall_diff_in) + "in\n" + df.format(sidewall_diff) + "%");
        
        // Rim sizes are concatenated as plain doubles rather than through df, so 16 shows as
        // 16.0in.
        originalRimInches.setText(rimsize + "in\n" + df.format(rims_cm1) + "cm");
        newRimInches.setText(rimsize2 + "in\n" + df.format(rims_cm2) + "cm");
        rimDifference.setText(rim_diff_inch + "in\n" + df.format(rims_cm_diff) + "cm");
        
        originalRimRange.setText(rimrange1);
        newRimRange.setText(rimrange2);
        
        differenceSpacer.setText(" ");
        
        originalRevsPerKm.setText("" + df.format(revs_per_km1));
        newRevsPerKm.setText("" + df.format(revs_per_km2));
        revsPerKmDifference.setText("" + df.format(revs_per_km_diff));
        
        // The original column holds fixed reference readings, and the new column shows what the
        // car actually does at those readings.
        originalZeroSpeed.setText("0");
        newZeroSpeed.setText(df.format(diam_diff) + "mm\n" + df.format(diam_diff_in) + "in");
        zeroSpeedDifference.setText(df.format(height_diff) + "%");
        
        originalSpeed60.setText("60mph");
        newSpeed60.setText(df.format(actual_mph) + "mph");
        speed60Difference.setText(df.format(circ_diff) + "%");
        
        originalSpeed100.setText("100kmph");
        newSpeed100.setText(df.format(actual_kmph) + "kmph");
        speed100Difference.setText(df.format(circ_diff) + "%");
        
        originalWidthMm.setText(df.format(width1) + "mm\n" + df.format(width1_in) + "in");
        newWidthMm.setText(df.format(width2) + "mm\n" + df.format(width2_in) + "in");
        widthDifference.setText(df.format(width_diff_mm) + "mm\n" + df.format(width_diff_in) + "in\n" + df.format(width_diff) + "%");

        // Verdict bands on circ_diff: below −3, from −3 up to but not including 0, above 0 up to
        // 3, exactly 0, and above 3. Outside ±3 the circumference, height and speed cells turn
        // red; inside, they are black. Within each band, a width change over +30% or under −5%
        // makes the verdict red. Only NaN fails all five tests, for example 0/0 when both
        // circumferences are 0; the fallback text is then shown and no colours change.
        if ( (circ_diff < -3 ) ) {
        	circumferenceDifference.setTextColor(Color.rgb(201,48,58));
        	totalHeightDifference.setTextColor(Color.rgb(201,48,58));
        	zeroSpeedDifference.setTextColor(Color.rgb(201,48,58));
        	speed60Difference.setTextColor(Color.rgb(201,48,58));
        	speed100Difference.setTextColor(Color.rgb(201,48,58));
            // width_diff is a percentage, while the message quotes width_diff_mm in millimetres.
            if (( (width_diff > 30 ) ) ) {
            	widthDifference.setTextColor(Color.rgb(201,48,58));
            	recommendationText.setTextColor(Color.rgb(201,48,58));
            	recommendationText.setText("Not Recommended: Your new tire is " + df.format(circ_diff) + "% smaller than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at " + df.format(actual_kmph) + "kmph (" + df.format(actual_mph) + "mph) and is not recommended.\nThe thread is " + df.format(width_diff_mm) +"mm wider than original which is also not recommended.");
            } else if (( (width_diff < -5 ) ) ) {
            	widthDifference.setTextColor(Color.rgb(201,48,58));
            	recommendationText.setTextColor(Color.rgb(201,48,58));
            	recommendationText.setText("Not Recommended: Your new tire is " + df.format(circ_diff) + "% smaller than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at " + df.format(actual_kmph) + "kmph (" + df.format(actual_mph) + "mph) and is not recommended.\nThe thread is " + df.format(width_diff_mm) + "mm narrower than original which is also not recommended.");
            } else {                            
            	// The width is within limits here, so only the verdict text is red and the width
            	// cell goes back to black.
            	recommendationText.setTextColor(Color.rgb(201,48,58));
            	widthDifference.setTextColor(Color.rgb(0,0,0));
            	recommendationText.setText("Not Recommended: Your new tire is " + df.format(circ_diff) + "% smaller than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at " + df.format(actual_kmph) + "kmph (" + df.format(actual_mph) + "mph) and is not recommended.");
            }
        } else if ( circ_diff >= -3 && circ_diff < 0 ) {
        	// From −3 inclusive to 0 the size counts as acceptable, so a result of exactly −3.0
        	// lands here, not in the band above.
        	circumferenceDifference.setTextColor(Color.rgb(0,0,0));
        	totalHeightDifference.setTextColor(Color.rgb(0,0,0));
        	zeroSpeedDifference.setTextColor(Color.rgb(0,0,0));
        	speed60Difference.setTextColor(Color.rgb(0,0,0));
        	speed100Difference.setTextColor(Color.rgb(0,0,0));
            if (( (width_diff > 30 ) ) ) {
            	recommendationText.setTextColor(Color.rgb(201,48,58));
            	widthDifference.setTextColor(Color.rgb(201,48,58));
            	recommendationText.setText("Not Recommended: Your new tire is " + df.format(circ_diff) + "% smaller than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at " + df.format(actual_kmph) + "kmph (" + df.format(actual_mph) + "mph).\nHowever the thread is " + df.format(width_diff_mm) + "mm wider than original which is not recommended.");
            } else if (( (width_diff < -5 ) ) ) {
            	recommendationText.setTextColor(Color.rgb(201,48,58));
            	widthDifference.setTextColor(Color.rgb(201,48,58));
            	recommendationText.setText("Not Recommended: Your new tire is " + df.format(circ_diff) + "% smaller than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at " + df.format(actual_kmph) + "kmph (" + df.format(actual_mph) + "mph).\nHowever the thread is " + df.format(width_diff_mm) + "mm narrower than original which is not recommended.");
            } else {                            
            	// Green is used only when circumference and width are both inside their limits.
            	recommendationText.setTextColor(Color.rgb(76,165,83));
            	widthDifference.setTextColor(Color.rgb(0,0,0));
            	recommendationText.setText("Recommended: Your new tire is " + df.format(circ_diff) + "% smaller than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at " + df.format(actual_kmph) + "kmph (" + df.format(actual_mph) + "mph). This is within acceptable variance");
            }
        } else if ( circ_diff > 0 && circ_diff <= 3 ) {
        	// Upper acceptable band: above 0 up to and including 3.
        	circumferenceDifference.setTextColor(Color.rgb(0,0,0));
        	totalHeightDifference.setTextColor(Color.rgb(0,0,0));
        	zeroSpeedDifference.setTextColor(Color.rgb(0,0,0));
        	speed60Difference.setTextColor(Color.rgb(0,0,0));
        	speed100Difference.setTextColor(Color.rgb(0,0,0));
            if (( (width_diff > 30 ) ) ) {
            	recommendationText.setTextColor(Color.rgb(201,48,58));
            	widthDifference.setTextColor(Color.rgb(201,48,58));
            	recommendationText.setText("Not Recommended: Your new tire is " + df.format(circ_diff) + "% bigger than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at " + df.format(actual_kmph) + "kmph (" + df.format(actual_mph) + "mph).\nHowever the thread is " + df.format(width_diff_mm) + "mm wider than original which is not recommended.");
            } else if (( (width_diff < -5 ) ) ) {
            	recommendationText.setTextColor(Color.rgb(201,48,58));
            	widthDifference.setTextColor(Color.rgb(201,48,58));
            	recommendationText.setText("Not Recommended: Your new tire is " + df.format(circ_diff) + "% bigger than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at " + df.format(actual_kmph) + "kmph (" + df.format(actual_mph) + "mph).\nHowever the thread is " + df.format(width_diff_mm) + "mm narrower than original which is not recommended.");
            } else {                            
            	// Example: 205/55 R16 to 225/45 R17 gives circ_diff ≈ +0.38 and width_diff ≈
            	// +9.76, so this green branch applies, showing 100.38 kmph and 60.23 mph.
            	recommendationText.setTextColor(Color.rgb(76,165,83));
            	widthDifference.setTextColor(Color.rgb(0,0,0));
            	recommendationText.setText("Recommended: Your new tire is " + df.format(circ_diff) + "% bigger than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at " + df.format(actual_kmph) + "kmph (" + df.format(actual_mph) + "mph). This is within acceptable variance");
            }
        } else if (circ_diff == 0) {
        	// Reached only when both heights are exactly equal, such as identical sizes on both
        	// sides.
        	circumferenceDifference.setTextColor(Color.rgb(0,0,0));
        	totalHeightDifference.setTextColor(Color.rgb(0,0,0));
        	zeroSpeedDifference.setTextColor(Color.rgb(0,0,0));
        	speed60Difference.setTextColor(Color.rgb(0,0,0));
        	speed100Difference.setTextColor(Color.rgb(0,0,0));
            if (( (width_diff > 30 ) ) ) {
            	recommendationText.setTextColor(Color.rgb(201,48,58));
            	widthDifference.setTextColor(Color.rgb(201,48,58));
            	// Here width_diff_mm is concatenated without the two-decimal format.
            	recommendationText.setText("Not Recommended: Your new tire has same diameter and circumfrence as original tire, your speedometer will be accurate too.\nHowever the thread is " + width_diff_mm +"mm wider than original which is not recommended.");
            } else if (( (width_diff < -5 ) ) ) {
            	recommendationText.setTextColor(Color.rgb(201,48,58));
            	widthDifference.setTextColor(Color.rgb(201,48,58));
            	recommendationText.setText("Not Recommended: Your new tire has same diameter and circumfrence as original tire, your speedometer will be accurate too.\nHowever the thread is " + width_diff_mm + "mm narrower than original which is not recommended.");
            } else {                            
            	recommendationText.setTextColor(Color.rgb(76,165,83));
            	widthDifference.setTextColor(Color.rgb(0,0,0));
            	recommendationText.setText("Recommended: Your new tire has same diameter and circumfrence as original tire, your speedometer will be accurate too. This is an acceptable tire replacement size.");
            }
        } else if ( (circ_diff > 3 ) ) {
        	// Above +3% the circumference cells are red, and the verdict is red whatever the
        	// width.
        	circumferenceDifference.setTextColor(Color.rgb(201,48,58));
        	totalHeightDifference.setTextColor(Color.rgb(201,48,58));
        	zeroSpeedDifference.setTextColor(Color.rgb(201,48,58));
        	speed60Difference.setTextColor(Color.rgb(201,48,58));
        	speed100Difference.setTextColor(Color.rgb(201,48,58));
            if (( (width_diff > 30 ) ) ) {
            	recommendationText.setTextColor(Color.rgb(201,48,58));
            	widthDifference.setTextColor(Color.rgb(201,48,58));
            	recommendationText.setText("Not Recommended: Your new tire is " + df.format(circ_diff) + "% bigger than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at " + df.format(actual_kmph) + "kmph (" + df.format(actual_mph) + "mph) and is not recommended.\nThe thread is " + df.format(width_diff_mm) + "mm wider than original which is also not recommended.");
            } else if (( (width_diff < -5 ) ) ) {
            	recommendationText.setTextColor(Color.rgb(201,48,58));
            	widthDifference.setTextColor(Color.rgb(201,48,58));
            	recommendationText.setText("Not Recommended: Your new tire is " + df.format(circ_diff) + "% bigger than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at " + df.format(actual_kmph) + "kmph (" + df.format(actual_mph) + "mph) and is not recommended.\nThe thread is " + df.format(width_diff_mm) + "mm narrower than original which is also not recommended.");
            } else {                            
            	recommendationText.setTextColor(Color.rgb(201,48,58));
            	widthDifference.setTextColor(Color.rgb(0,0,0));
            	recommendationText.setText("Not Recommended: Your new tire is " + df.format(circ_diff) + "% bigger than original tire, speedometer will show 100kmph (60mph) when actually you would be traveling at " + df.format(actual_kmph) + "kmph (" + df.format(actual_mph) + "mph) and is not recommended.");
            }
        } else
            recommendationText.setText("Unable to make recommendation, please consult your car manufacturer");
        
        
        // Passes heights in mm and rim diameters in cm, which updatepics multiplies by 10 to
        // match. It runs before the check below, so the drawings still resize when the outputs are
        // then cleared.
        updatepics(height_mm1,rims_cm1,height_mm2,rims_cm2);
        
        // Blanks every result cell, replaces the verdict and shows a toast. Text colours chosen
        // above stay as they were, and the label fields are not touched.
        if ( rimtoobig == 1 ) {
    		originalCircumference.setText("");
            originalTotalHeight.setText("");
            originalSidewallHeight.setText("");
            originalRimInches.setText("");
            originalRimRange.setText("");
            originalRevsPerKm.setText("");
            originalZeroSpeed.setText("");
            originalSpeed60.setText("");
            originalSpeed100.setText("");
            originalWidthMm.setText("");

            newCircumference.setText("");
            newTotalHeight.setText("");
            newSidewallHeight.setText("");
            newRimInches.setText("");
            newRimRange.setText("");
            newRevsPerKm.setText("");
            newZeroSpeed.setText("");
            newSpeed60.setText("");
            newSpeed100.setText("");
            newWidthMm.setText("");
            
            circumferenceDifference.setText("");
            totalHeightDifference.setText("");
            sidewallDifference.setText("");
            rimDifference.setText("");
            differenceSpacer.setText("");
            revsPerKmDifference.setText("");
            zeroSpeedDifference.setText("");
            speed60Difference.setText("");
            speed100Difference.setText("");
            widthDifference.setText("");
            
            recommendationText.setText("Rim size cannot be greater than total tire height");
        	
            //alert
            Toast toast = Toast.makeText(this, "Rim size cannot be greater than total tire height", Toast.LENGTH_LONG);
            toast.show();
        }
    }    
 
    
 
 
    /**
     * Stores the chosen entry of whichever spinner fired, as a number and as a list index, then
     * recomputes from all six value fields. Every entry in the string arrays must be text that
     * Double.parseDouble accepts, or this throws NumberFormatException.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
          
    	// Routes by the spinner's view id; an id outside the six cases changes no field but still
    	// recalculates.
    	switch (parent.getId()) {
    		case R.id.spinner1:
    		{
    			// In inch mode this spinner lists heights, so originalWidth then holds a height in
    			// inches.
    			originalWidth = Double.parseDouble(parent.getItemAtPosition(pos).toString());
    			originalWidthPosition = pos;
    	    	break;
    	    }
    		case R.id.spinner2:
    		{
    			// In inch mode this holds the tread width in inches instead of a percentage ratio.
    			originalProfile = Double.parseDouble(parent.getItemAtPosition(pos).toString());
    			originalProfilePosition = pos;
    			break;
    	    }
    		case R.id.spinner3:
    		{
    			// Rim diameter in inches in both modes.
    			originalRimSize = Double.parseDouble(parent.getItemAtPosition(pos).toString());
    			originalRimPosition = pos;
    			break;
    	    }
    		case R.id.spinner4:
    		{
    			// Replacement-side counterparts of the three cases above, with the same inch-mode
    			// meanings.
    			newWidth = Double.parseDouble(parent.getItemAtPosition(pos).toString());
    			newWidthPosition = pos;
    			break;
    	    }
    		case R.id.spinner5:
    		{
    			newProfile = Double.parseDouble(parent.getItemAtPosition(pos).toString());
    			newProfilePosition = pos;
    			break;
    	    }
    		case R.id.spinner6:
    		{
    			newRimSize = Double.parseDouble(parent.getItemAtPosition(pos).toString());
    			newRimPosition = pos;
    			break;
    	    }
    	}
        // Logs the six values run together with no separators.
        Log.i("MyApp",originalWidth+ "" + originalProfile + "" +originalRimSize + "" +newWidth + "" + newProfile + "" + newRimSize);
        calculate(originalWidth, originalProfile, originalRimSize, newWidth, newProfile, newRimSize);
    }
    
    /**
     * Nothing is done when a selection disappears, so the fields keep their last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
	
    /**
     * Switches one side between metric and inch entry when one of the four radio buttons becomes
     * checked; the enabled test ignores a button being unchecked.
     */
    public void onRadioButtonClicked(View view) {
        
		boolean enabled = ((RadioButton) view).isChecked();

		// Check which radio button was clicked
		switch(view.getId()) {
	        // Only the first two spinners change adapters; the rim spinner keeps rimAdapter in
	        // both modes and only has its selection restored. The fallback indexes here apply only
	        // when nothing was saved under that key.
	        case R.id.radio_pirates:
	            if (enabled) {
					originalMode = 1;
					originalWidthSpinner.setAdapter(widthAdapter);
					originalProfileSpinner.setAdapter(profileAdapter);
					originalWidthSpinner.setSelection(settings.getInt("op1",15));
					originalProfileSpinner.setSelection(settings.getInt("op2",11));
					originalRimSpinner.setSelection(settings.getInt("op3",7));
					originalMetricRadio.setChecked(true);
					originalSpinnerLabel1.setText("Width");
					originalSpinnerLabel2.setText("Profile");
					originalSpinnerLabel3.setText("/");
					originalSpinnerLabel4.setText("R");
					// Parses the six spinners' selected items instead of reading the value fields.
					calculate(Double.parseDouble(originalWidthSpinner.getSelectedItem().toString()), Double.parseDouble(originalProfileSpinner.getSelectedItem().toString()), Double.parseDouble(originalRimSpinner.getSelectedItem().toString()), Double.parseDouble(newWidthSpinner.getSelectedItem().toString()), Double.parseDouble(newProfileSpinner.getSelectedItem().toString()), Double.parseDouble(newRimSpinner.getSelectedItem().toString()));
	            }
	            break;
	        // Inch entry for the original side, restoring positions saved under the op keys with
	        // the i suffix.
	        case R.id.radio_ninjas:
	            if (enabled) {
					originalMode = 2;
					originalWidthSpinner.setAdapter(inchHeightAdapter);
					originalProfileSpinner.setAdapter(inchWidthAdapter);
					originalWidthSpinner.setSelection(settings.getInt("op1i",15));
					originalProfileSpinner.setSelection(settings.getInt("op2i",13));
					originalRimSpinner.setSelection(settings.getInt("op3i",7));
					originalInchRadio.setChecked(true);
					originalSpinnerLabel1.setText("Height");
					originalSpinnerLabel2.setText("Width");
					originalSpinnerLabel3.setText("X");
					originalSpinnerLabel4.setText("/");
					calculate(Double.parseDouble(originalWidthSpinner.getSelectedItem().toString()), Double.parseDouble(originalProfileSpinner.getSelectedItem().toString()), Double.parseDouble(originalRimSpinner.getSelectedItem().toString()), Double.parseDouble(newWidthSpinner.getSelectedItem().toString()), Double.parseDouble(newProfileSpinner.getSelectedItem().toString()), Double.parseDouble(newRimSpinner.getSelectedItem().toString()));
	            }
	            break;
	        // Same two switches for the replacement tire, using the np keys.
	        case R.id.radio_german:
	            if (enabled) {
					newMode = 1;
					newWidthSpinner.setAdapter(widthAdapter);
					newProfileSpinner.setAdapter(profileAdapter);
					newWidthSpinner.setSelection(settings.getInt("np1",14));
					newProfileSpinner.setSelection(settings.getInt("np2",11));
					newRimSpinner.setSelection(settings.getInt("np3",7));
					newMetricRadio.setChecked(true);
					newSpinnerLabel1.setText("Width");
					newSpinnerLabel2.setText("Profile");
					newSpinnerLabel3.setText("/");
					newSpinnerLabel4.setText("R");
					calculate(Double.parseDouble(originalWidthSpinner.getSelectedItem().toString()), Double.parseDouble(originalProfileSpinner.getSelectedItem().toString()), Double.parseDouble(originalRimSpinner.getSelectedItem().toString()), Double.parseDouble(newWidthSpinner.getSelectedItem().toString()), Double.parseDouble(newProfileSpinner.getSelectedItem().toString()), Double.parseDouble(newRimSpinner.getSelectedItem().toString()));
	            }
	            break;
	        case R.id.radio_allies:
	            if (enabled) {
					newMode = 2;
					newWidthSpinner.setAdapter(inchHeightAdapter);
					newProfileSpinner.setAdapter(inchWidthAdapter);
					newWidthSpinner.setSelection(settings.getInt("np1i",15));
					newProfileSpinner.setSelection(settings.getInt("np2i",13));
					newRimSpinner.setSelection(settings.getInt("np3i",7));
					newInchRadio.setChecked(true);
					newSpinnerLabel1.setText("Height");
					newSpinnerLabel2.setText("Width");
					newSpinnerLabel3.setText("X");
					newSpinnerLabel4.setText("/");
					calculate(Double.parseDouble(originalWidthSpinner.getSelectedItem().toString()), Double.parseDouble(originalProfileSpinner.getSelectedItem().toString()), Double.parseDouble(originalRimSpinner.getSelectedItem().toString()), Double.parseDouble(newWidthSpinner.getSelectedItem().toString()), Double.parseDouble(newProfileSpinner.getSelectedItem().toString()), Double.parseDouble(newRimSpinner.getSelectedItem().toString()));
	            }
	            break;
	    }
	}
    
    /**
     * Maps a tread width in millimetres to a suggested rim width range in 10 mm steps. The first
     * upper bound the width is below wins, so 205 falls under 210 and gives 6.0in to 7.5in. Widths
     * of 410 and above, and NaN, give Match not found.
     */
    public String rimsize(double size) {
        
        if ( size < 110 )
            return "2.5in to 3.5in";
        else
        if ( size < 120 )
            return "3.0in to 4.0in";
        else
        if ( size < 130 )
            return "3.5in to 4.5in";
        else
        if ( size < 140 )
            return "3.5in to 4.5in";
        else
        if ( size < 150 )
            return "4.0in to 5.0in";
        else
        if ( size < 160 )
            return "4.0in to 5.0in";
        else
        if ( size < 170 )
            return "4.0in to 5.5in";
        else
        if ( size < 180 )
            return "4.5in to 6.0in";
        else
        if ( size < 190 )
            return "5.0in to 6.5in";
        else
        if ( size < 200 )
            return "5.5in to 7.0in";
        else
        if ( size < 210 )
            return "6.0in to 7.5in";
        else
        if ( size < 220 )
            return "6.5in to 8.0in";
        else
        if ( size < 230 )
            return "7.0in to 8.5in";
        else
        if ( size < 240 )
            return "7.5in to 9.0in";
        else
        if ( size < 250 )
            return "8.0in to 9.5in";
        else
        if ( size < 260 )
            return "8.5in to 10.0in";
        else
        if ( size < 270 )
            return "9.0in to 10.5in";
        else
        if ( size < 280 )
            return "9.5in to 11.0in";
        else
        if ( size < 290 )
            return "10.0in to 11.5in";
        else
        if ( size < 300 )
            return "10.5in to 12.0in";
        else
        if ( size < 310 )
            return "11.0in to 12.5in";
        else
        if ( size < 320 )
            return "11.5in to 13.0in";
        else
        if ( size < 330 )
            return "12.0in to 13.5in";
        else
        if ( size < 340 )
            return "12.5in to 14.0in";
        else
        if ( size < 350 )
            return "13.0in to 14.5in";
        else
        if ( size < 360 )
            return "13.5in to 15.0in";
        else
        if ( size < 370 )
            return "14.0in to 15.5in";
        else
        if ( size < 380 )
            return "14.5in to 16.0in";
        else
        if ( size < 390 )
            return "15.0in to 16.5in";
        else
        if ( size < 400 )
            return "15.5in to 17.0in";
        else
        if ( size < 410 )
            return "16.0in to 17.5in";
        else
            return "Match not found";
    }

}
