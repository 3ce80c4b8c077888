/*
 * Lets the user pick the app language from a fixed list of 44 entries shown in a RecyclerView.
 * onCreate inflates the binding and shows or hides the tick icon depending on a launch extra. It
 * then builds the list, marks the entry whose code equals the saved "language_code" preference and
 * copies that entry's code and name into the selected fields. Finally it hands the list, this
 * activity and a LanguageClickListener to a LanguageAdapter. The binding must be inflated before
 * getBinding is called.
 */
package com.se.screenrecording;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.LanguageAdapter;
import app.bubble.LanguageActivityBinding;
import app.ui.MultiActivityInjector;

import com.google.android.material.datepicker.SharedClickListener;
import com.se.screen.recoder.R;

import models.LanguageItem;

import java.util.ArrayList;

import listener.LanguageClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageActivity extends MultiActivityInjector {
    public static final int INITIAL_INDEX = 0;
    // Code of the language currently marked as selected
    public String selectedCode = "";
    // Its name, saved as "language_name" for the Settings row's label
    public String selectedName = "";
    public LanguageActivityBinding binding;

    public LanguageActivity() {
        super(2);
    }

    /**
     * Returns the inflated binding. Before onCreate assigns the field it is null, and the call
     * throws instead of returning null. The trailing throw null is never reached and only ends the
     * branch for the compiler.
     */
    public final LanguageActivityBinding getBinding() {
        LanguageActivityBinding candidate = this.binding;
        if (candidate != null) {
            return candidate;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come first, because every later getBinding call in onCreate would
        // otherwise throw.
        binding = LanguageActivityBinding.inflate(getLayoutInflater());
        setContentView(getBinding().root);
        // Only the presence of the "showTick" key counts; its value is never read. Without the key
        // the icon is GONE, so it takes no layout space and cannot be clicked.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("showTick")) {
            getBinding().tickIcon.setVisibility(View.VISIBLE);
            getBinding().tickIcon.setOnClickListener(new SharedClickListener(5, this));
        } else {
            getBinding().tickIcon.setVisibility(View.GONE);
        }
        // A LinearLayoutManager defaults to vertical orientation, so the languages appear as one
        // scrolling column with a row each.
        getBinding().languageList.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<LanguageItem> lang = new ArrayList<>();
        // lang was created just above, so this branch always runs. The list always holds the same
        // entries in this order, with English first at index 0.
        if (lang.isEmpty()) {
            lang.add(new LanguageItem("English", "English", R.drawable.flag_england, "en"));
            lang.add(new LanguageItem("Afrikaans", "Afrikaans", R.drawable.flag_south_africa, "af"));
            lang.add(new LanguageItem("Arabic", "العربية", R.drawable.flag_arabic, "ar"));
            lang.add(new LanguageItem("Bengali", "বাংলা", R.drawable.flag_bangali, "bn"));
            lang.add(new LanguageItem("Bulgarian", "български", R.drawable.flag_bulagrian, "bg"));
            lang.add(new LanguageItem("Chinese (simplified)", "中国人", R.drawable.flag_china, "zh"));
            lang.add(new LanguageItem("Czech", "čeština", R.drawable.flag_czesh, "cs"));
            lang.add(new LanguageItem("Danish", "Dansk", R.drawable.flag_denmark, "da"));
            lang.add(new LanguageItem("Dutch", "Nederlands", R.drawable.flag_dutch, "nl"));
            lang.add(new LanguageItem("Filipino", "pilipino", R.drawable.flag_philippines, "fil"));
            lang.add(new LanguageItem("Finnish", "Suomalainen", R.drawable.flag_finnish, "fi"));
            lang.add(new LanguageItem("French", "Français", R.drawable.flag_france, "fr"));
            lang.add(new LanguageItem("German", "Deutsch", R.drawable.flag_germany, "de"));
            lang.add(new LanguageItem("Greek", "Ελληνικά", R.drawable.flag_greek, "el"));
            lang.add(new LanguageItem("Guarani", "guarani", R.drawable.flag_guarani, "gn"));
            lang.add(new LanguageItem("Hausa", "Hausa", R.drawable.flag_hausa, "ha"));
            // Hebrew and Indonesian (below) use the older codes "iw" and "in", the forms
            // java.util.Locale has long reported. A saved code matches only if it uses the same
            // form, because the comparison is exact string equality.
            lang.add(new LanguageItem("Hebrew", "עִברִית", R.drawable.flag__hebrew, "iw"));
            lang.add(new LanguageItem("Hindi", "हिन्दी", R.drawable.flag_india, "hi"));
            lang.add(new LanguageItem("Hungarian", "Magyar", R.drawable.flag_hungarian, "hu"));
            lang.add(new LanguageItem("Indonesian", "bahasa Indonesia", R.drawable.flag_indonesia, "in"));
            lang.add(new LanguageItem("Italian", "Italia", R.drawable.flag_italy, "it"));
            lang.add(new LanguageItem("Japanese", "日本", R.drawable.flag_japan, "ja"));
            lang.add(new LanguageItem("Korean", "한국인", R.drawable.flag_korean, "ko"));
            lang.add(new LanguageItem("Malay", "maláj", R.drawable.flag_malay, "ms"));
            lang.add(new LanguageItem("Marathi", "मराठी", R.drawable.flag_marathi, "mr"));
            lang.add(new LanguageItem("Oromo", "Afaan Oromoo", R.drawable.flag_oromo, "om"));
            lang.add(new LanguageItem("Persian", "فارسی", R.drawable.flag_persian, "fa"));
            lang.add(new LanguageItem("Polish", "Polski", R.drawable.flag_polish, "pl"));
            lang.add(new LanguageItem("Quechua", "Runasimi", R.drawable.flag_quenchua, "qu"));
            lang.add(new LanguageItem("Romanian", "Română", R.drawable.flag_romanian, "ro"));
            lang.add(new LanguageItem("Russian", "Русский", R.drawable.flag_eussia, "ru"));
            lang.add(new LanguageItem("Serbian", "Српски", R.drawable.flag_serbia, "sr"));
            lang.add(new LanguageItem("Spanish", "Español", R.drawable.flag_spain, "es"));
            lang.add(new LanguageItem("Swahili", "Swahili", R.drawable.flag_swahili, "sw"));
            lang.add(new LanguageItem("Swedish", "svenska", R.drawable.flag_swedish, "sv"));
            lang.add(new LanguageItem("Tamil", "தமிழ்", R.drawable.flag_tamil, "ta"));
            lang.add(new LanguageItem("Telugu", "తెలుగు", R.drawable.flag_telugu, "te"));
            lang.add(new LanguageItem("Thai", "ไทย", R.drawable.flag_thailand, "th"));
            lang.add(new LanguageItem("Turkish", "Türk", R.drawable.flag_turkey, "tr"));
            lang.add(new LanguageItem("Ukrainian", "українська", R.drawable.flag_ukraine, "uk"));
            lang.add(new LanguageItem("Urdu", "اردو", R.drawable.flag_pakistan, "ur"));
            lang.add(new LanguageItem("Vietnamese", "Tiếng Việt", R.drawable.flag_vietnam, "vi"));
            lang.add(new LanguageItem("Yoruba", "yoruba", R.drawable.flag_youruba, "yo"));
            lang.add(new LanguageItem("Zulu", "Zulu", R.drawable.flag_zulu, "zu"));
        }

        // Marks the first item for which Intrinsics.areEqual accepts the saved code and copies that
        // item's code into selectedCode. The break keeps at most one item selected. If nothing
        // matches, selectedCode stays "" and no item is marked.
        int i = 0;
        for (int size = lang.size(); i < size; ++i) {
            // The preference is read again on each pass. With no saved value it yields "en", so
            // English at index 0 is marked. Example: a saved "fr" passes indices 0 to 10 and stops
            // at French, index 11.
            String code = getAppSharedPreferences().preferences.getString("language_code", "en");
            if (Intrinsics.areEqual(code, lang.get(i).code)) {
                lang.get(i).selected = true;
                this.selectedCode = lang.get(i).code;
                this.selectedName = lang.get(i).name;
                break;
            }
        }

        // The list is complete and its selection is set before the adapter is attached, so the
        // first drawing already shows the marked row. The adapter's fields are assigned directly
        // rather than through a constructor.
        LanguageClickListener languageHelper = new LanguageClickListener(1, this);
        LanguageAdapter adapter = new LanguageAdapter();
        adapter.activity = this;
        adapter.languages = lang;
        adapter.languageHelper = languageHelper;
        getBinding().languageList.setAdapter(adapter);

    }
}
