/*
 * Converts a tyre size chosen in three spinners between metric notation (width / profile / rim)
 * and imperial notation (height X width / rim), and shows the result in a text view. onCreate
 * loads five choice lists, reads saved spinner positions and the last mode from the "MyHum"
 * preferences, then calls setmetric or setimperial. Those methods swap the first two spinners'
 * lists, relabel the views, restore positions and compute. Each spinner pick updates an input
 * field, stores positions and recomputes. The mode field (1 metric, 2 imperial) selects both the
 * position set and the formula in use.
 */
package com.valnorel.tyrecalc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

public class ConvertActivity extends Activity implements AdapterView.OnItemSelectedListener {
	SharedPreferences settings;
	public static final String PREFS_NAME = "MyHum";
 	ArrayAdapter<CharSequence> adapter1 ;
	ArrayAdapter<CharSequence> adapter2 ;
	ArrayAdapter<CharSequence> adapter3 ;
	ArrayAdapter<CharSequence> adapter4 ;
	ArrayAdapter<CharSequence> adapter5 ;
	Spinner spinner1 ;
	Spinner spinner2 ;
	Spinner spinner3 ;
	public RadioButton metricRadio;
	public RadioButton imperialRadio;
	public TextView convert;
	public TextView tv_1;
	public TextView tv_2;
	public TextView tv_3;
	public TextView tv_4;
	public TextView tv_input_title;
	public TextView tv_result_title;
	public double oo1;
public double oo2;
public double oo3;

public double nn1;
public double nn2;
public double nn3;
public int mode;


public int op1;
public int op2;
public int op3;
public int np1;
public int np2;
public int np3;

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long rowId) {
		// One listener serves all three spinners, and the view id decides which input and position
		// field a pick updates.
		int spinnerId = parent.getId();
		final SharedPreferences.Editor editor = settings.edit();
		
		
		// Metric picks are saved under the Cop keys and imperial picks under the Cop…i keys, so
		// each mode keeps its own positions across switches.
		if (mode==1){
			
			if (spinnerId == R.id.spinner1){
				oo1 = Double.parseDouble(parent.getItemAtPosition(position).toString());
				op1=position;
			   } else if (spinnerId == R.id.spinner2){
				   oo2 = Double.parseDouble(parent.getItemAtPosition(position).toString());
				op2=position;
		   } else if (spinnerId == R.id.spinner3){
			   oo3 = Double.parseDouble(parent.getItemAtPosition(position).toString());
			   op3=position;
		   }
			
			editor.putInt("Cop1",op1);
			editor.putInt("Cop2", op2);
			editor.putInt("Cop3", op3);
		}
		
		if (mode==2){
			if (spinnerId == R.id.spinner1){
				   oo1 = Double.parseDouble(parent.getItemAtPosition(position).toString());
			 	np1=position;
				} else if (spinnerId == R.id.spinner2){
					oo2 = Double.parseDouble(parent.getItemAtPosition(position).toString());
					np2=position;
			   } else if (spinnerId == R.id.spinner3){
				   oo3 = Double.parseDouble(parent.getItemAtPosition(position).toString());
				   np3=position;
			   }
				editor.putInt("Cop1i",np1);
				editor.putInt("Cop2i", np2);
				editor.putInt("Cop3i", np3);
						   
			}
		editor.putInt("mode", mode);
		// commit writes synchronously, so the positions are on disk before the recalculation
		// below.
		editor.commit();
		Log.i("MyApp", "saves"+op1+","+op2+","+op3+","+np1+","+np2+","+np3+",");
		Log.i("MyApp", ""+oo1+oo2+oo3+nn1+nn2+nn3);
		calculate(oo1, oo2, oo3, nn1, nn2, nn3);
		
		
	}
	
	public void listenbuttonpro(View v){
		// Opens the store listing through the market: scheme, which a store app on the device has
		// to handle; without one, nothing opens.
		Intent goToMarket = new Intent(Intent.ACTION_VIEW)
		.setData(Uri.parse("market://details?id=com.valnorel.tirecalcpro"));
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			// no app opens market: links; the screen stays as it is
		}
		
	}
	
	
	public void setmetric(){
		// Only the first two spinners change lists; spinner3 keeps the rim list in both modes, so
		// op3 and np3 both index that list.
		spinner1.setAdapter(adapter1);
		spinner2.setAdapter(adapter2);
		tv_input_title.setText("Enter Metric Tire Size");
		tv_result_title.setText("Converted Imperial Tire Size");
		tv_1.setText("Width");
		tv_2.setText("Profile");
		tv_3.setText("/");
		tv_4.setText("R");
		mode=1;
		// The defaults apply when nothing is saved yet; they are positions in the width, profile
		// and rim arrays and must stay within those arrays' lengths.
		op1=settings.getInt("Cop1", 30);
		op2=settings.getInt("Cop2", 11);
		op3=settings.getInt("Cop3", 7);
		spinner1.setSelection(op1);
		spinner2.setSelection(op2);
		spinner3.setSelection(op3);
		
		metricRadio.setChecked(true);
		// The result is computed from the items now selected rather than the oo fields, which may
		// still hold values picked in the other mode.
		calculate(Double.parseDouble(spinner1.getSelectedItem().toString()), 
				  Double.parseDouble(spinner2.getSelectedItem().toString()), 
				  Double.parseDouble(spinner3.getSelectedItem().toString()) , 1.1, 1.1, 1.1);
			}
	public void setimperial(){
		spinner1.setAdapter(adapter5);
		spinner2.setAdapter(adapter4);
		tv_input_title.setText("Enter Imperial Tire Size");
		tv_result_title.setText("Converted Metric Tire Size");
		tv_1.setText("Height");
		tv_2.setText("Width");
		tv_3.setText("X");
		tv_4.setText("/");
		mode=2;
		
		// The imperial defaults index the height, width and rim arrays that are loaded into
		// spinner1, spinner2 and spinner3.
		np1=settings.getInt("Cop1i", 15);
		np2=settings.getInt("Cop2i", 13);
		np3=settings.getInt("Cop3i", 7);
		spinner1.setSelection(np1);
		spinner2.setSelection(np2);
		spinner3.setSelection(np3);
		
		imperialRadio.setChecked(true);
		calculate(Double.parseDouble(spinner1.getSelectedItem().toString()), 
				  Double.parseDouble(spinner2.getSelectedItem().toString()), 
				  Double.parseDouble(spinner3.getSelectedItem().toString()) ,  0.0,  0.0,  0.0);
	}
	/**
	 * Only a button that ends up checked switches mode: radio_pirates selects metric and
	 * radio_ninjas selects imperial.
	 */
	public void onRadioButtonClicked(View view) {
	    // Is the button now checked?
	    boolean checked = ((RadioButton) view).isChecked();
	    
	    // Check which radio button was clicked
	    switch(view.getId()) {
	        case R.id.radio_pirates:
	            if (checked)
	                setmetric();
	            break;
	        case R.id.radio_ninjas:
	            if (checked)
	                setimperial();
	            break;
	    }
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert);
        
        tv_input_title = (TextView) findViewById(R.id.textView);
        tv_result_title = (TextView) findViewById(R.id.textView2);
        tv_1 = (TextView) findViewById(R.id.textView5);
        tv_2 = (TextView) findViewById(R.id.textView6);
        tv_3 = (TextView) findViewById(R.id.textView3);
        tv_4 = (TextView) findViewById(R.id.textView4);
        spinner1 = (Spinner) findViewById(R.id.spinner1);
    	spinner2 = (Spinner) findViewById(R.id.spinner2);
    	spinner3 = (Spinner) findViewById(R.id.spinner3);
    	metricRadio =(RadioButton) findViewById(R.id.radio_pirates);
        imperialRadio =(RadioButton) findViewById(R.id.radio_ninjas);
        adapter1 = ArrayAdapter.createFromResource(
                this, R.array.width_array, android.R.layout.simple_spinner_item);
         adapter2 = ArrayAdapter.createFromResource(
                this,  R.array.profile_array, android.R.layout.simple_spinner_item);
         adapter3 = ArrayAdapter.createFromResource(
                this,  R.array.rim_array, android.R.layout.simple_spinner_item);
         adapter4 = ArrayAdapter.createFromResource(
                this,  R.array.inch_width_array, android.R.layout.simple_spinner_item);
         adapter5 = ArrayAdapter.createFromResource(
                this,  R.array.inch_height_array, android.R.layout.simple_spinner_item);

        // Specify the layout to use when the list of choices appears
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        spinner1.setAdapter(adapter1);
        spinner2.setAdapter(adapter2);
        spinner3.setAdapter(adapter3);
        
        spinner1.setOnItemSelectedListener(this);
        spinner2.setOnItemSelectedListener(this);
        spinner3.setOnItemSelectedListener(this);
        convert = (TextView)findViewById(R.id.textconvert1);
        // settings must be assigned before setmetric or setimperial runs, because both read saved
        // positions from it.
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        
      op1=settings.getInt("Cop1", 30);
      op2=settings.getInt("Cop2", 11);
      op3=settings.getInt("Cop3", 7);
      np1=settings.getInt("Cop1i", 15);
      np2=settings.getInt("Cop2i", 13);
      np3=settings.getInt("Cop3i", 7);
      
      // A missing mode defaults to 1 (metric), and a stored value other than 1 or 2 applies
      // neither layout.
      if (settings.getInt("mode", 1)==1){
      setmetric();
      } else if(settings.getInt("mode", 1)==2) {
    	  setimperial();  
      }
      
      
      
      calculate(oo1, oo2, oo3, nn1, nn2, nn3);
      

        // Ads are initialised first, and then the banner in the layout requests its first ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        
        
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        
    }
	/**
	 * Writes both position sets and the mode each time, so the mode that is not active keeps its
	 * last saved positions.
	 */
	public void save(){
		
		 SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	      final SharedPreferences.Editor editor = settings.edit();
	     
	      editor.putInt("Cop1", this.op1);
	      editor.putInt("Cop2", this.op2);
	      editor.putInt("Cop3", this.op3);
	      editor.putInt("Cop1i", this.np1);
	      editor.putInt("Cop2i", this.np2);
	      editor.putInt("Cop3i", this.np3);
	      editor.putInt("mode", mode);
	      editor.commit();
	}
	@Override
	protected void onStop(){
		// Saving on stop keeps the selections when the activity leaves the screen.
		super.onStop();
		save();
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	/**
	 * In mode 1 the inputs are width in mm, profile in percent and rim in inches. In mode 2 they
	 * are overall height, width and rim, all in inches. The result is written to convert, and
	 * preferences are saved afterwards.
	 */
	public void calculate(double inputValue1, double inputValue2, double inputValue3, double fixedValue1, double fixedValue2, double fixedValue3) {
		Log.i("MyApp", ""+inputValue1+inputValue2+inputValue3+fixedValue1+fixedValue2+fixedValue3);
		if (this.mode==1) {
			
		
        // Overall diameter and section width in inches
        double bar1 = (((inputValue1/100)*inputValue2*2)+(inputValue3*25.4))/(25.4);
        // Example in mode 1 with 225, 45 and 17: each sidewall is 225*0.45 = 101.25 mm, and the
        // overall diameter is (202.5 + 431.8) / 25.4 ≈ 24.97 in, shown as 25. The width is 225 /
        // 25.4 ≈ 8.86, shown as 8.9, so the text reads "25 X 8.9 / 17".
        double bar2 = (inputValue1/25.4);
		
			// "#.#" shows at most one decimal and drops a trailing zero; "#" shows the rim as a
			// whole number.
			DecimalFormat formatter = new DecimalFormat("#.#");
			DecimalFormat formatter2 = new DecimalFormat("#");
			
			 convert.setText(formatter.format(bar1)+" X "+formatter.format(bar2)+" / "+formatter2.format(inputValue3));
			 
			 
		 } else if (this.mode==2){
		// A height equal to the rim still passes this check and gives a profile of 0.
		if(inputValue1<inputValue3){
		 convert.setText("Rim size cannot be greater then total tire height");
		 
		
			} else {
			
			// Section width in mm and aspect ratio in percent
			double imperialWidth= inputValue2*25.4;
			// Example with height 31, width 10.5 and rim 15: the width is 10.5*25.4 = 266.7 mm.
			// The profile is (31-15)/2*25.4*100 / 266.7 ≈ 76.2, so the text reads "266.7 / 76.2 /
			// 15".
			double imperialProfile = (((inputValue1-inputValue3)/2)*25.4*100)/(imperialWidth);
			DecimalFormat formatter = new DecimalFormat("#.#");
			DecimalFormat formatter2 = new DecimalFormat("#");
			
		convert.setText(formatter.format(imperialWidth)+" / "+ formatter.format(imperialProfile)+" / "+formatter2.format(inputValue3));
			 
			
		 }
		 }
		 // Runs after every calculation, including the error case and any mode other than 1 or 2.
		 save();
		 
		 
	}


	
}
