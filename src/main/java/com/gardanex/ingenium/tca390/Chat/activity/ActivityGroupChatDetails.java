/*
 * Shows the details of one conversation: its name, the member list, a horizontal media strip, and
 * lists of files and audio. onCreate reads conversation_id and name from the Intent and starts one
 * asynchronous getConversationDetails call. The callback fills the views from the result map under
 * the keys name, members, media, files and audioFiles. The three "more" buttons open
 * ActivityAllFilesList with the same id and a type string of Media, Files or Audios.
 */
package com.gardanex.ingenium.tca390.Chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardanex.ingenium.tca390.Activity.Backend.RetroClient;
import com.gardanex.ingenium.tca390.Activity.Introduction.BaseActivity;
import com.gardanex.ingenium.tca390.Activity.Model.SignUpAfterOtpResponse;
import com.gardanex.ingenium.tca390.Chat.adapter.AdapterChatFiles;
import com.gardanex.ingenium.tca390.Chat.adapter.AdapterChatMedia;
import com.gardanex.ingenium.tca390.Chat.adapter.ParticipantAdapter;
import com.gardanex.ingenium.tca390.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityGroupChatDetails extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageButton ivBack;

    @BindView(R.id.profile_image)
    CircleImageView profile_image;

    @BindView(R.id.name)
    TextView name_tv;

    @BindView(R.id.rcParticipantList)
    RecyclerView rcParticipantList;

    @BindView(R.id.rvMedia)
    RecyclerView rvMedia;

    @BindView(R.id.rvFileList)
    RecyclerView rvFileList;

    @BindView(R.id.rvAudioList)
    RecyclerView rvAudioList;

    @BindView(R.id.ivMoreMedia)
    ImageView ivMoreMedia;

    @BindView(R.id.ivMoreFile)
    ImageView ivMoreFile;

    @BindView(R.id.ivMoreAudio)
    ImageView ivMoreAudio;

    private Context context;
    private String name;
    private String conversation_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_details);
        ButterKnife.bind(this);

        // Kept so the click handler can build Intents from this activity.
        context=this;

        conversation_id=getIntent().getStringExtra("conversation_id");
        name=getIntent().getStringExtra("name");

        // Runs after ButterKnife.bind, so the callback finds its RecyclerViews and TextView
        // already assigned.
        getActivityGroupChatDetails();
    }

    private void getActivityGroupChatDetails() {
        // enqueue returns at once; the Retrofit callback later runs on the main thread, which lets
        // it touch views directly.
        Call<SignUpAfterOtpResponse> responseCall = new RetroClient().getApiService(ActivityGroupChatDetails.this).
                getConversationDetails(conversation_id);
        responseCall.enqueue(new Callback<SignUpAfterOtpResponse>() {
            @Override
            public void onResponse(Call<SignUpAfterOtpResponse> call, Response<SignUpAfterOtpResponse> response) {
                // A non-2xx reply shows a toast and leaves the lists without adapters.
                if(!response.isSuccessful())
                {

                    Toast.makeText(getApplicationContext(),"Error in Loading Data",Toast.LENGTH_SHORT).show();

                }
                else{

                    // Assumes a body whose result map holds a name entry and shows that value's
                    // toString text.
                    name_tv.setText(response.body().getResult().get("name").toString());

                    rcParticipantList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    // Each map in members is one participant, handed to ParticipantAdapter as it
                    // is.
                    ArrayList<HashMap<String,Object>> participantList = (ArrayList<HashMap<String, Object>>) response.body().getResult().get("members");
                    ParticipantAdapter participantAdapter = new ParticipantAdapter(getApplicationContext(), participantList);
                    rcParticipantList.setAdapter(participantAdapter);
                    rcParticipantList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

                    // Media entries are strings shown in a horizontal strip.
                    ArrayList<String> MediaList = (ArrayList<String>) response.body().getResult().get("media");
                    AdapterChatMedia mediaAdapter=new AdapterChatMedia(getApplicationContext(), MediaList);
                    LinearLayoutManager mediaManager = new LinearLayoutManager(getApplicationContext());
                    mediaManager.setOrientation(RecyclerView.HORIZONTAL);
                    rvMedia.setLayoutManager(mediaManager);
                    rvMedia.setAdapter(mediaAdapter);

                    rvFileList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    ArrayList<String> fileList = (ArrayList<String>) response.body().getResult().get("files");
                    AdapterChatFiles fileAdapter=new AdapterChatFiles(getApplicationContext(), fileList);
                    rvFileList.setAdapter(fileAdapter);
                    rvFileList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

                    rvAudioList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    // Audio entries use the same AdapterChatFiles class as the file list, just fed
                    // from audioFiles.
                    ArrayList<String> audioList = (ArrayList<String>) response.body().getResult().get("audioFiles");
                    AdapterChatFiles audioAdapter=new AdapterChatFiles(getApplicationContext(), audioList);
                    rvAudioList.setAdapter(audioAdapter);
                    rvAudioList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));


                }
            }

            @Override
            public void onFailure(Call<SignUpAfterOtpResponse> call, Throwable t) {
                // Reached on network or conversion failures, when no HTTP response was read.
                Toast.makeText(getApplicationContext(),"Try after some time",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.ivMoreMedia, R.id.ivMoreFile, R.id.ivMoreAudio})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMoreMedia:
                // Each more button sends the same conversation id; only the type extra differs.
                Intent intent1=new Intent(context, ActivityAllFilesList.class);
                intent1.putExtra("conversation_id",conversation_id);
                intent1.putExtra("type","Media");
                startActivity(intent1);
                break;
            case R.id.ivMoreFile:
                Intent intent2=new Intent(context, ActivityAllFilesList.class);
                intent2.putExtra("conversation_id",conversation_id);
                intent2.putExtra("type","Files");
                startActivity(intent2);
                break;
            case R.id.ivMoreAudio:
                Intent intent3=new Intent(context, ActivityAllFilesList.class);
                intent3.putExtra("conversation_id",conversation_id);
                intent3.putExtra("type","Audios");
                startActivity(intent3);
                break;
        }
    }
}
