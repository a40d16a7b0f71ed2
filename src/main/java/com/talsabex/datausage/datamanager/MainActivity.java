/*
 * Runs the main dashboard: shortcut buttons, a native ad slot and a live signal-strength line
 * chart. onCreate wires each control to MainClickListener or MainTouchListener by code, configures
 * the chart, seeds it with one point and starts refreshRunnable. updateConnection chooses between
 * showWifiSignal and showMobileSignal, and both feed values through addEntry, which appends a
 * point and scrolls the chart to it. openWithUsagePermission and the permission callback gate
 * screens behind usage access or location permission.
 */
package com.talsabex.datausage.datamanager;

import app.datausage.AdHelper;
import datausage.MainClickListener;
import datausage.MainTouchListener;
import app.datausage.NavigationTask;
import app.datausage.NetworkHelper;
import datausage.SignalStrengthListener;
import datausage.UsageLoadTask;
import app.support.ComponentHolder;
import tasks.RefreshRunnable;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.jobs.ViewPortJob;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.Jj;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

	/**
	 * Its p field is cast to SharedPreferences in onCreate to read isRemoveAd1.
	 */
	public Jj prefsHolder;
	public TextView lblSignal;
	public TextView lblLinkSpeed;
	public final long updateInterval = 1000;
	public Handler handler;
	public long dateStart = 0;
	public long dateEnd = 0;
	public LineChart chart;
	public final ArrayList entries = new ArrayList();
	/**
	 * Next x position; addEntry uses it and then increments it, so the first point sits at x 0 and
	 * the n-th point at x n-1.
	 */
	public int entryCount = 0;
	public LineDataSet dataSet;
	public LineData lineData;
	public final RefreshRunnable refreshRunnable = new RefreshRunnable(this, 7);
	/**
	 * Last mobile reading in dBm that showMobileSignal plots; it stays 0 until something assigns
	 * it.
	 */
	public int signalStrength = 0;
	public long mobileRxBytes = 0;
	public long mobileTxBytes = 0;
	public long wifiRxBytes = 0;
	public long wifiTxBytes = 0;
	public long totalRxBytes = 0;
	public long totalTxBytes = 0;
	public SignalStrengthListener signalListener;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		AdHelper.applyTheme(this);
		setContentView(R.layout.activity_main);
		this.prefsHolder = new Jj(this, 8);
		new UsageLoadTask(this).execute();
		this.findViewById(R.id.liveinfo).setOnClickListener(new MainClickListener(this, 8));
		this.findViewById(R.id.btnBackStart).setOnClickListener(new MainClickListener(this, 10));
		this.findViewById(R.id.btnSignal).setOnClickListener(new MainClickListener(this, 11));
		this.findViewById(R.id.btnFoureGBack).setOnTouchListener(new MainTouchListener(this, 0));
		this.findViewById(R.id.btnFoueGUp).setOnTouchListener(new MainTouchListener(this, 1));
		this.findViewById(R.id.btnFoureGDown).setOnTouchListener(new MainTouchListener(this, 2));
		this.findViewById(R.id.btnFoureGllDown).setOnTouchListener(new MainTouchListener(this, 3));
		this.findViewById(R.id.txtTittle).setSelected(true);
		this.findViewById(R.id.btnUse2G).setOnTouchListener(new MainTouchListener(this, 4));
		this.findViewById(R.id.btnOtherNum).setOnClickListener(new MainClickListener(this, 12));
		this.findViewById(R.id.btnThreeG).setOnClickListener(new MainClickListener(this, 0));
		this.findViewById(R.id.btnHotSpot).setOnClickListener(new MainClickListener(this, 1));
		this.findViewById(R.id.btnWifi).setOnClickListener(new MainClickListener(this, 2));
		this.findViewById(R.id.btnShowAllWifi).setOnClickListener(new MainClickListener(this, 3));
		this.findViewById(R.id.btnGPS).setOnClickListener(new MainClickListener(this, 4));
		this.findViewById(R.id.btnAirPlane).setOnClickListener(new MainClickListener(this, 5));
		this.findViewById(R.id.btnWifiFreq).setOnClickListener(new MainClickListener(this, 6));
		this.findViewById(R.id.btnTimeSet).setOnClickListener(new MainClickListener(this, 7));
		getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 4));
		ImageView btnNewBack = this.findViewById(R.id.btnNewBack);
		btnNewBack.setOnClickListener(new MainClickListener(this, 9));
		// Unlike the other screens, this checks only isRemoveAd1 and not Premium; btnNewBack is
		// visible only while ads are on.
		if (!((SharedPreferences) this.prefsHolder.p).getBoolean("isRemoveAd1", false)) {
			AdHelper.preloadAds(this);
			AdHelper.loadNativeAd(this);
			btnNewBack.setVisibility(View.VISIBLE);
		} else {
			TemplateView template = this.findViewById(R.id.my_template);
			template.setVisibility(View.GONE);
			btnNewBack.setVisibility(View.GONE);
		}

		this.lblSignal = findViewById(R.id.lbl_signal);
		this.lblLinkSpeed = findViewById(R.id.lbl_link_speed);
		this.chart = findViewById(R.id.chart);
		this.chart.setTouchEnabled(false);
		this.chart.setPinchZoom(false);
		this.chart.setExtraBottomOffset(8f);
		this.chart.getDescription().mEnabled = false;

		XAxis xAxis = this.chart.getXAxis();
		xAxis.mDrawGridLines = true;
		xAxis.mDrawAxisLine = true;
		xAxis.mPosition = 2;
		xAxis.mGranularity = 1f;
		xAxis.mGranularityEnabled = true;
		// X spans 0 to 50 with a step of 1, matching the 50-unit visible window set in addEntry.
		xAxis.setAxisMinimum(0f);
		xAxis.mLabelCount = 10;
		xAxis.mForceLabels = true;
		xAxis.setAxisMaximum(50f);
		xAxis.mGridLineWidth = Utils.convertDpToPixel(0.5f);
		xAxis.mGridColor = Color.LTGRAY;
		xAxis.mDrawLabels = true;
		xAxis.mAxisLineWidth = Utils.convertDpToPixel(1f);
		xAxis.mSpaceMin = 0.5f;
		xAxis.mSpaceMax = 0.5f;

		YAxis axisLeft = this.chart.getAxisLeft();
		axisLeft.mDrawGridLines = true;
		// The floor of -120 keeps weak dBm readings on the chart; the top is left to the data.
		axisLeft.setAxisMinimum(-120f);
		axisLeft.mGridDashPathEffect = new DashPathEffect(new float[]{5f, 10f}, 0f);

		this.chart.getAxisRight().mEnabled = false;

		this.dataSet = new LineDataSet("Signal Strength (dBm)", this.entries);
		this.dataSet.mDrawValues = false;
		this.dataSet.mDrawCircles = false;
		this.dataSet.mLineWidth = Utils.convertDpToPixel(2f);
		this.dataSet.mMode = 1;
		this.dataSet.setColor(ContextCompat.getColor(this.getApplicationContext(), R.color.colorPrimary));
		this.dataSet.mFillDrawable = ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.fade_red);
		this.dataSet.mDrawFilled = true;
		this.dataSet.mFillFormatter = new ComponentHolder(this, 21);
		this.lineData = new LineData(new LineDataSet[]{this.dataSet});
		this.chart.setData(this.lineData);
		this.chart.invalidate();

		// Seeds a 0 reading at x 0 so the chart has data before the first refresh.
		this.addEntry(0);
		this.handler = new Handler();
		this.refreshRunnable.run();
	}

	public final void showMobileSignal() {
		NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		this.lblLinkSpeed.setText(activeNetwork.getSubtypeName());
		try {
			// Each call builds and registers a new listener and replaces signalListener; any
			// exception here is ignored.
			this.signalListener = new SignalStrengthListener(this, 0);
			((TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE)).listen(this.signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
		} catch (Exception e) {
		}

		try {
			// Plots the stored signalStrength rather than a fresh reading, so the point shows
			// whatever value was last assigned to that field.
			this.addEntry(this.signalStrength);
		} catch (Exception e) {
		}
	}

	public final void showWifiSignal() {
		// Any exception ends the method silently, so a failed lookup adds no chart point.
		try {
			WifiManager wifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// The same RSSI value drives both the label, for example -60 dbm, and the chart point.
			int rssi = wifiManager.getConnectionInfo().getRssi();
			this.lblSignal.setText(rssi + " dbm");
			WifiInfo informationConnInfo = wifiManager.getConnectionInfo();
			// An SSID containing SSID or ssid, such as the <unknown ssid> placeholder Android
			// returns when the name is unavailable, is shown as Wifi.
			if (!informationConnInfo.getSSID().contains("SSID") && !informationConnInfo.getSSID().contains("ssid")) {
				this.lblLinkSpeed.setText(informationConnInfo.getSSID());
			} else {
				this.lblLinkSpeed.setText("Wifi");
			}
			this.addEntry(rssi);
		} catch (Exception e) {
		}
	}

	public final String[] locationPermissions;
	public final String[] cameraPermissions;

	{
		locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
		cameraPermissions = new String[]{Manifest.permission.CAMERA};
	}

	public final void requestLocationPermission() {
		// Request code 200 is the only code that onRequestPermissionsResult acts on.
		ActivityCompat.requestPermissions(this, locationPermissions, 200);
	}

	public final void addEntry(int value) {
		// Adds the point, then recomputes min and max and notifies the data and the chart so the
		// new range is drawn.
		this.entries.add(new Entry(this.entryCount++, value));
		this.dataSet.calcMinMax();
		this.lineData.notifyDataChanged();
		this.chart.notifyDataSetChanged();

		// After 50 points the fixed x maximum of 50 is released, so the axis grows with the data
		// and new points are not clipped.
		if (this.entryCount >= 50) {
			this.chart.getXAxis().mCustomAxisMax = false;
		}

		// Keeps at most 50 x units in view, so once the data is wider than that, the move below
		// shows the newest part.
		this.chart.setVisibleXRangeMaximum(50f);
		// Scroll to the newest entry, or queue the move until the view port has a size.
		LineChart lineChart = this.chart;
		float xValue = this.lineData.getXMax();
		Transformer transformer = lineChart.getTransformer(1);
		// A pooled MoveViewJob is pointed at the largest x so far, with y set to 0.
		ViewPortJob job = MoveViewJob.pool.get();
		ViewPortHandler viewPortHandler = lineChart.mViewPortHandler;
		job.mViewPortHandler = viewPortHandler;
		job.xValue = xValue;
		job.yValue = 0f;
		job.mTrans = transformer;
		job.view = lineChart;
		if (viewPortHandler.mChartHeight > 0f && viewPortHandler.mChartWidth > 0f) {
			lineChart.post(job);
		} else {
			lineChart.mJobs.add(job);
		}
		this.chart.invalidate();
	}

	public boolean permissionGranted = false;
	public Intent pendingIntent = null;

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 200:
				// Only the first result is checked, which is coarse location in the array sent
				// with code 200; other request codes leave permissionGranted at its previous
				// value.
				permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
				break;
		}

		if (!permissionGranted) {
			Toast.makeText(this, "Allow permission access!", Toast.LENGTH_SHORT).show();
		} else {
			// pendingIntent is not cleared after it starts, and a failure to start it is ignored.
			if (pendingIntent != null) {
				try {
					startActivity(pendingIntent);
				} catch (Exception e) {
				}
			}
		}
	}

	public final void updateConnection() {
		boolean connected;
		try {
			NetworkInfo networkInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			// A null network or any exception counts as disconnected.
			connected = networkInfo != null && networkInfo.isConnected();
		} catch (Exception e) {
			connected = false;
		}
		if (connected) {
			try {
				// A Wi-Fi network shows the Wi-Fi view. Every other type goes to the mobile view.
				if (NetworkHelper.getNetworkType(this.getApplicationContext()) == ConnectivityManager.TYPE_WIFI) {
					this.showWifiSignal();
				} else {
					this.showMobileSignal();
				}
			} catch (Exception e) {
			}
		} else {
			try {
				// When offline, both labels are reset and no point is added to the chart.
				this.lblLinkSpeed.setText("No Connection !");
				this.lblSignal.setText("0");
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Opens intent directly when usage access is granted. Otherwise the intent is dropped and
	 * target tells Alowpermission which screen to build; for example, target 2 yields SortbyDay.
	 */
	public final void openWithUsagePermission(Intent intent, int target) {
		// Without usage access the permission screen is shown first.
		boolean allowed = false;
		try {
			// If the package lookup throws NameNotFoundException, allowed stays false and the
			// permission screen is shown.
			ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), 0);
			AppOpsManager appOpsManager = (AppOpsManager) this.getSystemService(Context.APP_OPS_SERVICE);
			// Only MODE_ALLOWED counts as granted. MODE_DEFAULT and every other mode route to
			// Alowpermission.
			allowed = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, appInfo.uid, appInfo.packageName) == AppOpsManager.MODE_ALLOWED;
		} catch (PackageManager.NameNotFoundException e) {
		}

		if (!allowed) {
			Intent permissionIntent = new Intent(this, Alowpermission.class);
			// The date range and TYPE 0 travel on so that Alowpermission can forward them when
			// target is 1.
			permissionIntent.putExtra("TYPE", 0);
			permissionIntent.putExtra("l_datestart", this.dateStart);
			permissionIntent.putExtra("l_dateend", this.dateEnd);
			permissionIntent.putExtra("go", target);
			intent = permissionIntent;
		}
		startActivity(intent);
	}
}
