/*
 * Builds one page of a four-page guide, chosen by an index that newInstance stores in the
 * fragment's arguments and onCreateView reads back. Pages 0 to 3 each inflate their own layout and
 * set a guide image. Only the last page has a clickable area, and it leaves the guide: to
 * NewMainActivity when both a city and a cinema are already saved, otherwise to the cinema
 * selection page.
 */
package com.lorvalio.business.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lorvalio.R;
import com.lorvalio.business.GuideActivity;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.SharedPreferenceManager;

public class GuideFragmentItem extends Fragment {

    /**
     * @param index the item index
     */
    public static GuideFragmentItem newInstance(int index) {
        // The index goes into the arguments Bundle, not a field, so the framework can restore it
        // when it recreates the fragment.
        GuideFragmentItem fragment = new GuideFragmentItem();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This assumes the fragment was made with newInstance; without arguments getArguments()
        // returns null and this throws.
        int index = getArguments().getInt("index");
        View view = null;
        switch (index) {
            case 0:
                // With a null root, the layout's own root layout parameters are not applied
                // against the container.
                view = inflater.inflate(R.layout.fragment_guide_item1, null);
                ImageView ivGuide = view.findViewById(R.id.ivGuide);
                ivGuide.setImageResource(R.mipmap.guide_01_1);
                break;
            case 1:
                view = inflater.inflate(R.layout.fragment_guide_item2, null);
                ImageView ivGuide2 = view.findViewById(R.id.ivGuide);
                ivGuide2.setImageResource(R.mipmap.guide_02_1);
                break;
            case 2:
                view = inflater.inflate(R.layout.fragment_guide_item3, null);
                ImageView ivGuide3 = view.findViewById(R.id.ivGuide);
                ivGuide3.setImageResource(R.mipmap.guide_03_1);
                break;
            case 3:
                view = inflater.inflate(R.layout.fragment_guide_item4, null);
                ImageView ivGuide4 = view.findViewById(R.id.ivGuide);
                ivGuide4.setImageResource(R.mipmap.guide_04_1);
                View rlGuide = view.findViewById(R.id.rlGuide);
                rlGuide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The instanceof check also fails when the fragment is detached and
                        // getActivity() is null, so a late click does nothing.
                        if (getActivity() instanceof GuideActivity) {
                            String  city = SharedPreferenceManager.getChooseCity();
                            String  cinema = SharedPreferenceManager.getChooseCinema();
                            // Both values must be non-empty; with a saved city but an empty
                            // cinema, the user goes to cinema selection.
                            if(!TextUtils.isEmpty(city)&&!TextUtils.isEmpty(cinema)){
                                ((GuideActivity) getActivity()).toActivity(NewMainActivity.class);
                            }else{
                                IntentUtil.gotoCinemaSelectPage(getActivity(),"GuideActivity");
                            }
                            // The guide is finished after either branch, so going back does not
                            // return to it.
                            getActivity().finish();
                        }
                    }
                });
                break;
            default:
                break;
        }
        // Any index outside 0 to 3 returns a null view.
        return view;
    }
}
