/*
 * Builds five fixed groups of notes, each a list of ListModel entries holding a group heading, a
 * row title and a link, and shows the titles of the group chosen by the "index" extra as a list.
 * Tapping a row writes that entry's link into WebviewActivity's static url field and then starts
 * WebviewActivity, which reads the field when it is created. A banner ad is placed in the layout's
 * ll_adbellow container below the list and is destroyed with the activity.
 */
package com.ralnerex.notesinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

public class ListSubCategory extends AppCompatActivity {
    ListView list;
    ArrayList<String> arrayString = new ArrayList<>();
    ArrayList<ModelMain> Arraymodel = new ArrayList<>();
    /**
     * Position in Arraymodel of the group to show; it stays 0, the first group, when the starting
     * intent has no "index" extra.
     */
    int index = 0;

    LinearLayout ll_adbellow;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private String TAG = WebviewActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_sub_category);
        list = findViewById(R.id.list);
        Intent i = getIntent();
        // Without the extra the default of 0 is kept, so the activity still opens with the first
        // group instead of failing.
        if (i != null && getIntent().hasExtra("index")) {
            index = getIntent().getIntExtra("index", 0);
        }
        // The order of the Arraymodel.add calls below sets each group's index: 0 is this one, then
        // 1, 2, 3 and 4 in the order they are added. MainActivity passes these exact numbers, so
        // inserting or reordering a group changes what each home button opens.
        ArrayList<ListModel> officeNotes = new ArrayList<>();
        officeNotes.add(new ListModel(0, "MS-OFFICE  2010 HINDI", "MS- WORD", "https://drive.google.com/file/d/1ImPKMRdwjun8gcoZHH189z-3se0wCcol/view?usp=sharing"));
        officeNotes.add(new ListModel(0, "MS-OFFICE  2010 HINDI", "MS-EXCEL", "https://drive.google.com/file/d/1ktgR6nIqHnNjWYjNjejnRweRWX7nIGCe/view?usp=sharing"));
        officeNotes.add(new ListModel(0, "MS-OFFICE  2010 HINDI", "MS-ACCESS", "https://drive.google.com/file/d/1l_ePpDmBF-czVB_2qynzfRqO43ZIcTXk/view?usp=sharing"));
        officeNotes.add(new ListModel(0, "MS-OFFICE  2010 HINDI", "MS-POWER POINT", "https://drive.google.com/file/d/1fZMtnMFH_Znqdc-PPsNKJ33B9F6V9rZg/view?usp=sharing"));
        officeNotes.add(new ListModel(0, "MS-OFFICE  2010 HINDI", "INTERNET", "https://drive.google.com/file/d/1f7u1oZm38QMCzMR3S-kDfyRZok27Yoai/view?usp=sharing"));
        Arraymodel.add(new ModelMain(officeNotes));


        ArrayList<ListModel> tallyNotes = new ArrayList<>();
        tallyNotes.add(new ListModel(0, "TALLY With GST HINDI", "TALLY COMPLITE", "https://drive.google.com/file/d/1QSW9AgBNAQyHXGNaVDQpznIgl5sQfD6O/view?usp=sharing"));
        tallyNotes.add(new ListModel(0, "TALLY With GST HINDI", "GST BASIC", "https://drive.google.com/file/d/1W826DRdxHIZrMB2PgWL7zmGXNxyP1JVm/view?usp=sharing"));
        tallyNotes.add(new ListModel(0, "TALLY With GST HINDI", "GST ADVANCE", "https://drive.google.com/file/d/1Ant15QKjHd92QEMDQahwk3fvZRdZ5d-C/view?usp=sharing"));
        Arraymodel.add(new ModelMain(tallyNotes));


        ArrayList<ListModel> dtpNotes = new ArrayList<>();
        dtpNotes.add(new ListModel(0, "DTP IN HINDI", "PHOTOSHOP", "https://drive.google.com/file/d/1mZNde_SDZ8PtZoVb9p9s6FKbkcQdg3SC/view?usp=sharing"));
        dtpNotes.add(new ListModel(0, "DTP IN HINDI", "COREL DRAW", "https://drive.google.com/file/d/1G1AlVjheHfl9zoFXru2PdYsmCd0VjsRQ/view?usp=sharing"));
        Arraymodel.add(new ModelMain(dtpNotes));


        ArrayList<ListModel> languageNotes = new ArrayList<>();
        languageNotes.add(new ListModel(0, "LANGUAGE PROGRAM IN HINDI", "C LANGUAGE", "https://drive.google.com/file/d/16Oa3TDY1FUklL0PhBYaPNnSPuZe07NN7/view?usp=sharing"));
        languageNotes.add(new ListModel(0, "LANGUAGE PROGRAM IN HINDI", "C + +", "https://drive.google.com/file/d/1383GRzuXPT-d651jl8b5gEf7oCEv8NOv/view?usp=sharing"));
        languageNotes.add(new ListModel(0, "LANGUAGE PROGRAM IN HINDI", "JAVA PROGRAM", "https://drive.google.com/file/d/1JBRYH9marheafDEiBLh-38xuHk_iOGHU/view?usp=sharing"));
        languageNotes.add(new ListModel(0, "LANGUAGE PROGRAM IN HINDI", "HTML PROGRAM", "https://drive.google.com/file/d/1RVhWs61KFAwJEsGMNF1jCHIb1HjnbYtg/view?usp=sharing"));
        languageNotes.add(new ListModel(0, "LANGUAGE PROGRAM IN HINDI", "PHP PROGRAM", "https://drive.google.com/file/d/1KHl0rvaIrraatIwEM1iVxae3wu12HndY/view?usp=sharing"));
        languageNotes.add(new ListModel(0, "LANGUAGE PROGRAM IN HINDI","MY SQL","https://drive.google.com/file/d/1NRua4J5FcyfnbgjcJDqSappIB-3ckcjK/view?usp=sharing"));
        languageNotes.add(new ListModel(0, "LANGUAGE PROGRAM IN HINDI", "CSS PROGRAM", "https://drive.google.com/file/d/1wHeBJJjpPEmwx8UydcK4W0ZGwqzMDmLs/view?usp=sharing"));
        Arraymodel.add(new ModelMain(languageNotes));


        ArrayList<ListModel> rscitNotes= new ArrayList<>();
        rscitNotes.add(new ListModel(0, "RS-CIT For RKCL", "I-LEARN For RS-CIT", "https://drive.google.com/file/d/1gCSP7JeLwsfK0psixrlafYwUJMgkGbY9/view?usp=sharing"));

        rscitNotes.add(new ListModel(0, "RS-CIT For RKCL","RS-CIT EXAM HELP QUESTION","https://drive.google.com/file/d/1xwYrtBxYG0tgzUMug4AlmBqXDArmcE9l/view?usp=sharing"));
        rscitNotes.add(new ListModel(0, "RS-CIT For RKCL","RS-CIT BOOKS","https://drive.google.com/file/d/1-d6z4bzDMnjfy5rVx6OBAPKzm2sEH4k_/view?usp=sharing"));
        Arraymodel.add(new ModelMain(rscitNotes));

        // Holds only the row titles for the adapter; row p of the list always matches entry p of
        // the chosen group.
        arrayString = new ArrayList<>();

        // With index 1 this loop adds three titles, so the list has three rows and row 2 maps to
        // the third entry of that group. The index must be between 0 and 4, the range of groups
        // added above.
        for (int i1 = 0; i1 < Arraymodel.get(index).getListModels().size(); i1++) {
            arrayString.add(Arraymodel.get(index).getListModels().get(i1).text);
        }
        // Each title is shown in the item_list_text view of the item_list row layout.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(ListSubCategory.this, R.layout.item_list, R.id.item_list_text, arrayString);
        list.setAdapter(arrayAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The row position indexes the same list the titles came from, so it selects the
                // matching link. The field must be set before startActivity, because the viewer
                // reads it in its onCreate.
                WebviewActivity.url = Arraymodel.get(index).getListModels().get(position).url;
                startActivity(new Intent(ListSubCategory.this, WebviewActivity.class));
            }
        });

        // The ad library is initialised before the banner is created and loaded below.
        AudienceNetworkAds.initialize(this);
        ll_adbellow = findViewById(R.id.ll_adbellow);
        // The banner's placement id comes from the fb_Banner string resource, and its height is
        // the 50-unit banner size.
        adView = new AdView(ListSubCategory.this, getResources().getString(R.string.fb_Banner), AdSize.BANNER_HEIGHT_50);
        ll_adbellow.addView(adView);
        adView.loadAd();

    }

    @Override
    protected void onDestroy() {
        // adView is always set by the end of onCreate, so it can be released here before the
        // activity is torn down.
        adView.destroy();
        super.onDestroy();
    }


}
