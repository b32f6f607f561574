/*
 * Runs one group conversation screen: a two-tab pager of chat and discussion fragments, a search
 * bar that swaps in for the app bar, and events on the static socket held by ActivityChatList.
 * onCreate reads conversation_id and name from the launching Intent before setupViewPager, because
 * both fragments are built with that id and with the search and contact views they are handed.
 * While the screen is resumed, each socket-connected event makes checkUserConnected emit
 * user-connected. Going back while other activities sit below this one in the task emits leave for
 * this conversation. Taps on the title, avatar, menu or top bar open ActivityGroupChatDetails with
 * the same id and name.
 */
package com.gardanex.ingenium.tca390.Chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gardanex.ingenium.tca390.Activity.Introduction.BaseActivity;
import com.gardanex.ingenium.tca390.Adapter.ViewPagerAdapter;
import com.gardanex.ingenium.tca390.Chat.fragment.FragmentAllChats;
import com.gardanex.ingenium.tca390.Chat.fragment.FragmentDiscussions;
import com.gardanex.ingenium.tca390.Helper.Utility;
import com.gardanex.ingenium.tca390.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.socket.emitter.Emitter;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityGroupChat extends BaseActivity {
    
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    
    
    @BindView(R.id.ivSearch)
    AppCompatImageView ivSearch;
    
    @BindView(R.id.llSearchBar)
    LinearLayout llSearchBar;
    
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    
    @BindView(R.id.rlAppBar)
    RelativeLayout rlAppBar;
    
    @BindView(R.id.search)
    AppCompatImageView search;
    
    @BindView(R.id.etSearch)
    AppCompatEditText etSearch;
    
    @BindView(R.id.tvUserName)
    AppCompatTextView tvUserName;
    
    @BindView(R.id.tv_contact)
    AppCompatTextView tvContact;
    
    @BindView(R.id.ivCloseSearch)
    AppCompatImageView ivCloseSearch;
    
    @BindView(R.id.ivMenu)
    AppCompatImageView ivMenu;
    
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    
    @BindView(R.id.civProfile)
    CircleImageView civProfile;
    
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    
    
    private String name;
    
    /**
     * Static, so every instance shares one value; it starts true and only dropDownEvent flips it.
     */
    static boolean atTop =true;
    FragmentAllChats fragmentAllChats;
    FragmentDiscussions fragmentDiscussions;
    /**
     * Mirrors the position of the tab the user last selected; 0 matches the first page the pager
     * shows.
     */
    private int currentTabPosition = 0;
    private Context mContext;
    private String conversation_id;
    /**
     * Holds the exact handler passed to on in onResume, so onPause can hand the same instance to
     * off; each resume builds a new one.
     */
    private Emitter.Listener onSocketConnected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);
        ButterKnife.bind(this);

        mContext = this;
        
        //fragment
        viewPager.setOffscreenPageLimit(2);
        // Tabs follow the pager's adapter, which setupViewPager sets once the extras are read.
        tabLayout.setupWithViewPager(viewPager);

        // Read before setupViewPager, since both fragments take conversation_id; a missing extra
        // leaves it and name null.
        conversation_id=getIntent().getStringExtra("conversation_id");
        name=getIntent().getStringExtra("name");
        tvUserName.setText(name);

        setupViewPager(viewPager);

        // The tab count comes from the adapter set just above, two when both fragments were added.
        // If setupViewPager swallowed an exception before setting an adapter, the count is 0 and
        // no custom views are inflated.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The view is inflated without a parent because setCustomView attaches it to the tab.
            @SuppressLint("InflateParams") TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.tv_custom_tab, null);
            Objects.requireNonNull(tabLayout.getTabAt(i)).setCustomView(tv);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Stores the new position and moves the pager to the same page.
                currentTabPosition = tab.getPosition();
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // The socket is a static on ActivityChatList. While it is null, no "socket-connected"
        // handler is registered. The handler casts args[0] to JSONObject, so any other payload
        // type throws there. onPause removes it again.
        if(ActivityChatList.socket !=null){
            ActivityChatList.socket.on("socket-connected",onSocketConnected = args -> {
                Log.e("---->", args.toString());
                JSONObject data = (JSONObject) args[0];

                // Each connect event from the server makes this screen announce the stored user id
                // again.
                checkUserConnected();
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(ActivityChatList.socket !=null){
            ActivityChatList.socket.off("socket-connected",onSocketConnected);
        }
    }

    private void checkUserConnected() {

        // A missing id falls back to the literal "client_user_id", and that text is sent as it is.
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences("Mydata", MODE_PRIVATE);
        String client_user_id = mSharedPreferences.getString("client_user_id", "client_user_id");
        JSONObject connectedUser=new JSONObject();

        try{
            // Every ".0" is stripped, so a stored "42.0" is sent as "42".
            connectedUser.put("client_user_id", client_user_id.replace(".0",""));
        }catch(JSONException e){
            e.printStackTrace();
        }

        // Without a socket the payload is built and then dropped.
        if(ActivityChatList.socket !=null){
            ActivityChatList.socket.emit("user-connected",connectedUser);
        }
    }

    /**
     * The adapter keeps pages in the order they are added, so "All chats" is position 0 and
     * "Discussions" is 1. Any exception is printed and leaves the pager without an adapter.
     */
    private void setupViewPager(ViewPager viewPager) {
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            
            // The fragment gets etSearch, so text typed in this activity's search bar reaches it.
            fragmentAllChats = new FragmentAllChats(etSearch,conversation_id,tvContact, getClientId());
            if (!fragmentAllChats.isAdded()) {
                adapter.addFragment(fragmentAllChats, "All chats");
            }
            
            fragmentDiscussions = new FragmentDiscussions(conversation_id, tvContact);
            if (!fragmentDiscussions.isAdded()) {
                adapter.addFragment(fragmentDiscussions, "Discussions");
            }
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ivSearch, R.id.rlTopBar, R.id.ivCloseSearch, R.id.ivMenu, R.id.tvUserName, R.id.civProfile, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Focuses the field, forces the soft keyboard open, and shows the search bar in place
            // of the app bar.
            case R.id.ivSearch:
                etSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                rlAppBar.setVisibility(View.GONE);
                llSearchBar.setVisibility(View.VISIBLE);
                // When atTop is false, dropDownEvent flips the shared flag back to true.
                if (!atTop) {
                    dropDownEvent();
                }
                break;
            case R.id.ivCloseSearch:
                closeSearchBar();
                break;
            case R.id.tvUserName:
            case R.id.ivMenu:
            case R.id.rlTopBar:
            case R.id.civProfile:
                // All four header views lead to the same details screen for this conversation.
                Intent intent=new Intent(ActivityGroupChat.this,ActivityGroupChatDetails.class);
                intent.putExtra("conversation_id",conversation_id);
                intent.putExtra("name",name);
                startActivity(intent);

                break;
        }
    }

    /**
     * Toggles the shared static flag, so two calls restore the first value.
     */
    public void dropDownEvent() {
        atTop=!atTop;
    }

    /**
     * Reverses the ivSearch branch: it empties and unfocuses the field, hides the keyboard and
     * brings the app bar back.
     */
    public void closeSearchBar() {
        etSearch.setText("");
        etSearch.clearFocus();
        Utility.hideKeyboard(ActivityGroupChat.this);
        rlAppBar.setVisibility(View.VISIBLE);
        llSearchBar.setVisibility(View.GONE);
    }


    /**
     * Reports whether the search field has focus, and false when the field was never bound.
     */
    public boolean checkSearchFocus(){
        if(etSearch!=null){
            return etSearch.isFocused();
        }else {
            return false;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        // Passes the same request code, result and data to every fragment the support manager
        // holds, so each one decides whether the result is its own.
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // As the task root it just finishes and sends no leave event. Otherwise the normal back
        // handling runs first, then leave is emitted with the user and conversation ids, built as
        // in checkUserConnected.
        if(isTaskRoot()){
            this.finish();
        }else{
            super.onBackPressed();

            SharedPreferences mSharedPreferences = mContext.getSharedPreferences("Mydata", MODE_PRIVATE);
            String client_user_id = mSharedPreferences.getString("client_user_id", "client_user_id");
            JSONObject leaveConv = new JSONObject();
            try {
                leaveConv.put("client_user_id", client_user_id.replace(".0", ""));
                leaveConv.put("conversation_id", conversation_id);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(ActivityChatList.socket !=null){
                ActivityChatList.socket.emit("leave",leaveConv);
            }

        }
    }

}
