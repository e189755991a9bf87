/*
 * Suggests alternative tyre sizes whose overall diameter stays within 3 percent of a chosen size,
 * in both metric and imperial notation. Three spinners pick the size, and a radio pair switches
 * between metric input (width, profile, rim) and imperial input (height, width, rim) by swapping
 * the lists and labels of the first two spinners. Each selection is parsed into the shared oo1 to
 * oo3 fields. Its spinner position is written to preferences under keys for that mode, along with
 * the mode itself, and calculate then rebuilds the result text. The mode field must be set before
 * calculate runs, because it picks which formula reads the three values.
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

/**
 * Serves as the item listener for all three spinners, so one handler tells them apart by the
 * parent view id.
 */
public class SuggestActivity extends Activity implements AdapterView.OnItemSelectedListener {
    /**
     * oo1, oo2 and oo3 hold the numbers parsed from the last selected items of spinners 1 to 3:
     * width, profile and rim in metric mode, height, width and rim in imperial mode.
     */
    public double oo1,oo2,oo3,nn1,nn2,nn3;
	/**
	 * op1 to op3 are saved metric spinner positions and np1 to np3 imperial ones; mode is 1 for
	 * metric and 2 for imperial, and calculate writes nothing for any other value.
	 */
	public int op1,op2,op3,np1,np2,np3,mode;
	SharedPreferences settings;
	/**
	 * adapter1 and adapter2 feed the metric width and profile spinners, adapter5 and adapter4 the
	 * imperial height and width spinners; adapter3 holds rims and stays on spinner3 in both modes.
	 */
	ArrayAdapter<CharSequence> adapter1,adapter2,adapter3,adapter4,adapter5;
	Spinner spinner1,spinner2,spinner3;
	public RadioButton metricRadio,imperialRadio;
	/**
	 * Name of the private preferences file that keeps spinner positions and the last mode across
	 * launches.
	 */
	public final static String PREFS_NAME="MyHum";
	
	public TextView tv_input_title,tv_result_title,tv_1,tv_2,tv_3,tv_4,convert;
	
	/**
	 * Needs an app that handles market: links; without one, the button does nothing.
	 */
	public void listenbuttonpro(View view) {

		// open the pro version in the store
		Intent intent = new Intent(Intent.ACTION_VIEW,
		Uri.parse("market://details?id=com.valnorel.tirecalcpro"));
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// no app opens market: links; the screen stays as it is
		}

	}

		/**
		 * Switches the screen to metric input, restores the saved metric positions (defaults 30,
		 * 11 and 7) and recalculates from the items shown at those positions.
		 */
		public void setmetric()
			{
			// Adapters are swapped before setSelection, because the saved positions index the new
			// lists.
			spinner1.setAdapter(adapter1);
			spinner2.setAdapter(adapter2);
		
			tv_input_title.setText("Enter Metric Tire Size");
			tv_1.setText("Width");
			tv_2.setText("Profile");
			tv_3.setText("/");
			tv_4.setText("R");
			// Must be set before calculate below, which branches on mode.
			mode=1;
			op1=settings.getInt("Sop1",30);
			op2=settings.getInt("Sop2", 11);
			op3=settings.getInt("Sop3", 7);
			spinner1.setSelection(op1);
			spinner2.setSelection(op2);
			spinner3.setSelection(op3);
			metricRadio.setChecked(true);
			// Reads the values straight from the spinners rather than from oo1 to oo3, which may
			// still hold values from the other mode.
			calculate(	Double.parseDouble(spinner1.getSelectedItem().toString()),
						Double.parseDouble(spinner2.getSelectedItem().toString()),
						Double.parseDouble(spinner3.getSelectedItem().toString()),
							1.1,1.1,1.1
					 );
	}
		/**
		 * Imperial counterpart of setmetric: spinner1 lists heights and spinner2 widths, with
		 * positions taken from the Sop1i to Sop3i keys (defaults 15, 13 and 7).
		 */
		public void setimperial()
		{
			spinner1.setAdapter(adapter5);
			spinner2.setAdapter(adapter4);
		
			tv_input_title.setText("Enter Imperial Tire Size");
			tv_1.setText("Height");
			
			tv_2.setText("Width");
			tv_3.setText("X");
			tv_4.setText("/");
			
			mode=2;
			np1=settings.getInt("Sop1i",15);
			np2=settings.getInt("Sop2i", 13);
			np3=settings.getInt("Sop3i", 7);
			spinner1.setSelection(np1);
			spinner2.setSelection(np2);
			spinner3.setSelection(np3);
			imperialRadio.setChecked(true);
			
			calculate(	Double.parseDouble(spinner1.getSelectedItem().toString()),
						Double.parseDouble(spinner2.getSelectedItem().toString()),
						Double.parseDouble(spinner3.getSelectedItem().toString()),
							0,0,0
					 );
		}		
	/**
	 * Bound to both radio buttons: radio_pirates selects metric and radio_ninjas imperial, and
	 * only the button that is now checked triggers a switch.
	 */
	public void onRadioButtonClicked(View view)
	{
	    // Is the button now checked?
	    boolean checked = ((RadioButton) view).isChecked();
	    switch(view.getId()) {
	        case R.id.radio_pirates:
	            if (checked)
	            {
	            	setmetric();
	            	
	            }
	            break;
	        case R.id.radio_ninjas:
	            if (checked)
	            {
	            	setimperial();
	            }
	            break;
	    }
	}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_suggest);

			// settings must exist before setmetric or setimperial run, since both read saved
			// positions from it.
			settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			tv_input_title=(TextView) findViewById(R.id.textView);
			tv_result_title=(TextView) findViewById(R.id.textView2);
			tv_1=(TextView) findViewById(R.id.textView5);
			tv_2=(TextView) findViewById(R.id.textView6);
			tv_3=(TextView) findViewById(R.id.textView3);
			tv_4=(TextView) findViewById(R.id.textView4);

			 spinner1 = (Spinner) findViewById(R.id.spinner1);
			 spinner2 = (Spinner) findViewById(R.id.spinner2);
			 spinner3 = (Spinner) findViewById(R.id.spinner3);
			 metricRadio=(RadioButton) findViewById(R.id.radio_pirates);
			 imperialRadio=(RadioButton) findViewById(R.id.radio_ninjas);
		
			 // Each adapter is built once here; mode switches only change which one a spinner
			 // shows.
			 adapter1= ArrayAdapter.createFromResource(this, R.array.width_array, android.R.layout.simple_spinner_item);
			 adapter2= ArrayAdapter.createFromResource(this, R.array.profile_array, android.R.layout.simple_spinner_item);
			 adapter3 = ArrayAdapter.createFromResource(this, R.array.rim_array, android.R.layout.simple_spinner_item);
			 adapter4 = ArrayAdapter.createFromResource(this, R.array.inch_width_array, android.R.layout.simple_spinner_item);
			 adapter5 = ArrayAdapter.createFromResource(this, R.array.inch_height_array, android.R.layout.simple_spinner_item);
		
			// Specify the layout to use when displaying dropdown choices
			 adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			 adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			 adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			 adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			 adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			
			// Apply the adapter to spinner
			spinner3.setAdapter(adapter3);
			
			convert=(TextView) findViewById(R.id.textconvert1);
			
			// A missing s_mode key means metric.
			mode=settings.getInt("s_mode", 1);
			if(mode==1){
				//metric
		
				setmetric();
				}else if(mode==2)
				{
					//imperial
					
					
					setimperial();
				}
			
			spinner1.setOnItemSelectedListener(this);
			spinner2.setOnItemSelectedListener(this);
			spinner3.setOnItemSelectedListener(this);

			calculate(oo1,oo2,oo3,nn1,nn2,nn3);
			// Starts the ads SDK; the completion callback does nothing, and the banner request
			// below does not wait for it.
			MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
				}
			});
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		}

		@Override
		protected void onStop()
		{
			// Nothing is saved here, because onItemSelected commits every change as it happens.
			super.onStop();
		}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		// The parent id tells which spinner fired, and its item text is parsed into oo1, oo2 or
		// oo3 whichever mode is active.
		int i=parent.getId();
		SharedPreferences.Editor settings_e=settings.edit();
		 if(mode==1){
//			 metric
		       
				if(i==R.id.spinner1)
				{
				// spiner 1
				oo1= Double.parseDouble(parent.getItemAtPosition(position).toString());
				op1=position;
				}
				else if(i==R.id.spinner2)
					{
					// spiner 2
					oo2= Double.parseDouble(parent.getItemAtPosition(position).toString());
					op2=position;
					}
				else if(i==R.id.spinner3)
					{
					// spiner 3
					oo3= Double.parseDouble(parent.getItemAtPosition(position).toString());
					op3=position;
					}
		       
				// All three metric positions are written, not just the changed one, so the stored
				// set stays in step with the fields.
				settings_e.putInt("Sop1",op1);
	 			settings_e.putInt("Sop2",op2);
				settings_e.putInt("Sop3",op3);
				
				// end metric
		}
		 
		 
		 // inperal
				if(mode==2){
					if(i==R.id.spinner1)
						// spiner 1
					{
					oo1= Double.parseDouble(parent.getItemAtPosition(position).toString());
					np1=position;
					}
					else if(i==R.id.spinner2)
						// spiner 2
					{
						oo2= Double.parseDouble(parent.getItemAtPosition(position).toString());
						np2=position;
					}
					else if(i==R.id.spinner3)
						// spiner 3
					{
						oo3= Double.parseDouble(parent.getItemAtPosition(position).toString());
						np3=position;
					
					}
					settings_e.putInt("Sop1i",np1);
		 			settings_e.putInt("Sop2i",np2);
					settings_e.putInt("Sop3i",np3);
			}
				// Saving the mode lets onCreate reopen the same input system on the next launch.
				settings_e.putInt("s_mode",mode);
				// end inperal
			settings_e.commit();
			//calculation part
				Log.i("MyApp","saves"+op1+","+op2+","+op3+","+np1+","+np2+","+np3+",");
				Log.i("MyApp","calcs"+oo1+oo2+oo3+nn1+nn2+nn3);
				calculate(oo1,oo2,oo3,nn1,nn2,nn3);
				
	 	}

	/**
	 * Clears the result view and appends one line for each candidate whose total diameter differs
	 * from the input's by strictly less than 3 percent either way, plus a blank line after each
	 * rim size; DecimalFormat #.# shows at most one decimal and drops a trailing zero.
	 */
	public void calculate(double o1,double o2,double o3,double n1,double n2,double n3)
	{
		Log.i("MyApp","inside"+ o1 + o2+ o3+ n1+ n2+ n3);
		if(mode==1)
		{
			//get original values
			double o_width=o1;
			double o_aspect=o2;
			
			double o_rim=o3;
			// With rim 16 the limit is 19.2, so rims 16, 17, 18 and 19 are tried.
			double o_rim_max=o3*1.2;	//largest rim to suggest
			double o_w=o_width*1.2;
			// For 205/55 R16: 2.05 × 55 × 2 = 225.5 mm of sidewalls plus 16 × 25.4 = 406.4 mm of
			// rim gives 631.9 mm.
			double o_d=((o_width/100)*o_aspect*2)+(o_rim*25.4);	//total tyre diameter in mm
			double o_d_inch=o_d/25.4;
			double o_width_inch=o_width/25.4;
			// The cast binds before the addition, so 205 mm = 8.07 in gives 8 + 1 = 9; with the
			// maximum of 9.69, widths 9 and 9.5 are listed.
			int o_width_inch_min=(int) o_width_inch+1;
			double o_width_inch_max=o_width_inch*1.2;
				
			DecimalFormat df=new DecimalFormat("#.#");
			convert.setText("");
			double xo;
			double ia,ib;
			
			// metric alternatives
			for(xo=o_rim;xo<=o_rim_max;xo++){
			
				// Widths run from the input in 10 mm steps up to 20 percent wider, for example 205
				// to 245.
				for(ia=o_width;ia<=o_w;ia=ia+10){
				
					// Aspect ratios run from 100 down to 5 in steps of 5, stopping before 0.
					for(ib=100;ib>0;ib=ib-5){
					
					// check for difference less then 3%
					double se=(((((ia/100)*ib*2)+(xo*25.4))/o_d)*100)-100;
					if(-3<se && se<3){
					convert.append(df.format(ia) + " / "+ df.format(ib)+"  R"+df.format(xo)+"   ("+df.format(se)+"%)\n");
					}
					}
				
				}
				convert.append("\n");
				}
			// imperial alternatives
			for(xo=o_rim;xo<=o_rim_max;xo++){
				for(ia=1;ia<=50;ia++){
				
					// Only whole-inch heights are tried, and the check ignores the rim xo, so each
					// rim repeats the same heights and widths with only the rim label changed; for
					// 24.88 in, height 25 gives 0.5 percent and 24 gives -3.5 percent, so only 25
					// passes.
					double ss=((ia/o_d_inch)*100)-100;
					if(-3<ss && ss<3){
				
						for(ib=o_width_inch_min;ib<=o_width_inch_max;ib=ib+0.5){
							convert.append(df.format(ia)+" x "+df.format(ib)+" / "+df.format(xo)+"   ("+df.format(ss)+"%)\n");
						}
				}
			
			}
				convert.append("\n");
			}
		}
		
		else if(mode==2)
		{
			//imperial d=o1,w=o2,r=o3
			if (o1<o3)
			{convert.setText("Rim size cannot be greater then total tire height");}
			else {
				
				// Rims run from the input up to 20 percent larger and widths from the input up to
				// 20 percent wider in half-inch steps; a height passes when it is within 3 percent
				// of the input height o1.
				double o_rim=o3;
				double o_rim_max=o3*1.2;	//largest rim to suggest
				double o_w=o2*1.2;
				DecimalFormat df=new DecimalFormat("#.#");
					
			convert.setText("");
				double xo;
				double ia,ib;
				
				for(xo=o_rim;xo<=o_rim_max;xo++){
				
					for(ia=1;ia<=50;ia++){
					
						// For 31 x 10.5 / 15, heights 30 and 32 miss by about 3.2 percent, so only
						// 31 is listed, with widths 10.5 to 12.5 on rims 15 to 18.
						double ss=((ia/o1)*100)-100;
						if(-3<ss && ss<3){
					
							for(ib=o2;ib<=o_w;ib=ib+0.5){
								convert.append(df.format(ia)+" x "+df.format(ib)+" / "+df.format(xo)+"   ("+df.format(ss)+"%)\n");
							}
					}
				
				}
					convert.append("\n");
				}
				// metric convert
				
			    double o_w_m=o2*25.4;	//tyre width in mm
			   // start at an odd multiple of 5 mm
			    int mw2=(int) o_w_m/5;
			    
			    // The cast binds before the division, so 266.7 mm gives 266 / 5 = 53 by integer
			    // division; 53 is odd and stays, giving widths 265, 275 and so on up to 315, below
			    // the 320 mm limit.
			    if ((mw2%2)==0)
			    {
			    	mw2++;
			    }
			    double mw3=mw2*5;
			    double mw34=1.2*o_w_m;

			    // With 31 x 10.5 / 15 the sidewall is (31 - 15) / 2 = 8 in = 203.2 mm, about 76.2
			    // percent of 266.7 mm.
			    double o_profile=(((o1-o3)/2)*25.4)*100/o_w_m;	//sidewall height as percent of width
			    // Rebuilding the diameter from that profile gives back 787.4 mm, the input height
			    // of 31 in, so metric candidates are compared against the same size.
			    double o_total_d=((o_w_m/100)*o_profile*2)+(o3*25.4);
			
			    // Reuses the imperial rim range, so the same rims appear in both lists.
			    for (double bo=o3;bo<=o_rim_max;bo++){
			    	
			    	for(double bw_m=mw3;bw_m<=mw34;bw_m=bw_m+10){//tyre width in mm
			    		for (double br=100;br>0;br=br-5){//aspect ratio
			    			
			    			
			    			double ff=((((bw_m/100)*br*2)+(bo*25.4))/o_total_d)*100-100;//% error
			    	
			    			if( -3<ff && ff<3)
			    			{

			    				convert.append(df.format(bw_m) + " / "+ df.format(br)+"  R"+df.format(bo)+"   ("+df.format(ff)+"%)\n");
			    			}
			    		}
			    
			    	}
			    	convert.append("\n");
			    }
			} // o1 greater r else end
		}	// mode end

	}

	/**
	 * Required by the listener interface; the last values and result text stay as they are.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}	

	
		
}
