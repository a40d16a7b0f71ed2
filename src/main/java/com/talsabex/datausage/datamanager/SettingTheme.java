/*
 * Theme picker that reads the saved theme index from AdHelper's preferences and marks its row.
 * Each row, save and back click goes to ThemeClickListener with a kind number. selectedTheme
 * indexes the six check views returned by checks(), so it must stay within 0..5.
 */
package com.talsabex.datausage.datamanager;

import app.datausage.AdHelper;
import app.datausage.NavigationTask;
import app.datausage.ThemeClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Six theme rows (ThemeClickListener 1..6) with one check mark each; save (7) stores selectedTheme.
 */
public class SettingTheme extends AppCompatActivity {

	public View themeCheck0;
	public View themeCheck1;
	public View themeCheck2;
	public View themeCheck3;
	public View themeCheck4;
	public View themeCheck5;
	public int selectedTheme;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		AdHelper.applyTheme(this);
		setContentView(R.layout.activity_setting_theme);
		themeCheck0 = findViewById(R.id.themeCheck0);
		themeCheck1 = findViewById(R.id.themeCheck1);
		themeCheck2 = findViewById(R.id.themeCheck2);
		themeCheck3 = findViewById(R.id.themeCheck3);
		themeCheck4 = findViewById(R.id.themeCheck4);
		themeCheck5 = findViewById(R.id.themeCheck5);
		int[] rows = {R.id.theme0, R.id.theme1, R.id.theme2, R.id.theme3, R.id.theme4, R.id.theme5};
		for (int i = 0; i < rows.length; i++) {
			// Row i gets kind i + 1, so theme0 is kind 1 and theme5 is kind 6; back uses kind 0.
			findViewById(rows[i]).setOnClickListener(new ThemeClickListener(this, i + 1));
		}
		findViewById(R.id.btnSave).setOnClickListener(new ThemeClickListener(this, 7));
		findViewById(R.id.btnBack).setOnClickListener(new ThemeClickListener(this, 0));
		getOnBackPressedDispatcher().addCallback(this, new NavigationTask(this, 7));
		// Defaults to 0 when nothing is stored.
		selectedTheme = getSharedPreferences(AdHelper.PREFS_NAME, Context.MODE_PRIVATE).getInt(AdHelper.THEME_KEY, 0);
		updateSelection();
		// Clearing first leaves exactly one mark visible; a stored index outside 0..5 throws here.
		checks()[selectedTheme].setVisibility(View.VISIBLE);
	}

	/** Hides every check mark; the caller shows the chosen one. */
	public final void updateSelection() {
		for (View check : checks()) {
			check.setVisibility(View.INVISIBLE);
		}
	}

	private View[] checks() {
		// Built on each call in theme order, so index n is themeCheck n.
		return new View[]{themeCheck0, themeCheck1, themeCheck2, themeCheck3, themeCheck4, themeCheck5};
	}
}
