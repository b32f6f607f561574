package com.gardanex.ingenium.tca390.Fragment.Teacher;

import androidx.fragment.app.Fragment;

/**
 * One tab of the live stream screen; its argument "name1" names the tab.
 */
public class FragmentLiveStreamNew extends Fragment {
}
