/*
 * Shows one book's word list and fetches it through a GetBdcBookWordPresenter. initViews reads the
 * arguments, binds the adapter to the shared words list, puts the status view into loading and
 * calls loadWords. The presenter answers through onGetBdcBookWordSuccess or
 * onGetBdcBookWordFailed, which refill the list and switch the status view to content or empty. A
 * single MediaPlayer is reused for every voice tap and released in onDestroy.
 */
package app.melrarex;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsafen.studentapp.adapter.BdcBookWordListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentBdcBookWordBinding;
import com.jalsafen.studentapp.entity.BookWordEntity;
import com.jalsafen.studentapp.entity.GetBdcBookWordResEntity;
import com.jalsafen.studentapp.presenter.GetBdcBookWordPresenter;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of BdcBookWordActivity: the words of book "bookid" of list type "type" ("all",
 * "isstudy" or "nostudy"). A tap on the voice button plays the word, a tap on a covered
 * explanation reveals it.
 */
public class BdcWordListFragment extends BaseLazyFragment<FragmentBdcBookWordBinding> implements ApiContracts.GetBdcBookWordView {

    /**
     * Both default to "", so loadWords sends empty strings rather than null when the arguments are
     * missing.
     */
    public String type = "";
    public String bookId = "";
    /**
     * The adapter keeps this same list object, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    public List<BookWordEntity> words = new ArrayList<>();
    public BdcBookWordListAdapter adapter;
    public GetBdcBookWordPresenter presenter;
    /**
     * Created on the first playVoice, reused through reset, and released and set to null in
     * onDestroy.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
            bookId = getArguments().getString("bookid", "");
        }
        binding.rcBookWord.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BdcBookWordListAdapter(words);
        binding.rcBookWord.setAdapter(adapter);
        adapter.setOnChildListener(new BdcBookWordListAdapter.OnChildListener() {
            @Override
            public void onVoice(int position) {
                // A position outside the current list is ignored.
                if (position >= 0 && position < words.size()) {
                    playVoice(words.get(position).getVoiceurl());
                }
            }

            @Override
            public void onExplain(int position) {
                if (position >= 0 && position < words.size()) {
                    // The flag is only ever set to 1 here, so an explanation stays revealed until
                    // a reload replaces the entities; notifyItemChanged redraws just that row.
                    words.get(position).setShowexplain(1);
                    adapter.notifyItemChanged(position);
                }
            }
        });
        binding.statusViewBookWord.showLoading();
        // Passes false as the presenter's showLoading flag, while the status view above is already
        // in its loading state.
        loadWords(false);
    }

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onVisibleResume() {
    }

    public final void loadWords(boolean showLoading) {
        // The presenter is created and attached on the first call only; later calls reuse it.
        if (presenter == null) {
            presenter = new GetBdcBookWordPresenter();
            presenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("bookid", bookId);
        map.put("listtype", type);
        presenter.loadGetBdcBookWord(context, map, showLoading);
    }

    private void playVoice(String url) {
        if (StringUtils2.isEmptyOrNull(url)) {
            return;
        }
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // reset returns the reused player to its idle state, so setDataSource is allowed even
            // while a previous word is still playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // prepareAsync returns at once and the listener above starts playback once preparing
            // ends, so the caller does not wait on the network.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any failure, such as a bad url or a player state error, is only logged and no sound
            // plays.
            Logger.log("BdcWordListFragment", "playVoice failed: " + e.getMessage());
        }
    }

    @Override
    public void onGetBdcBookWordSuccess(GetBdcBookWordResEntity res) {
        try {
            // Clearing first means a reply with no dancilist leaves the list empty and the empty
            // state is shown.
            words.clear();
            if (res != null && res.getDancilist() != null) {
                words.addAll(res.getDancilist());
            }
            adapter.notifyDataSetChanged();
            if (words.size() > 0) {
                binding.statusViewBookWord.showContent();
            } else {
                binding.statusViewBookWord.showEmpty("暂无单词");
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onGetBdcBookWordFailed(String msg) {
        try {
            ToastUtils.showToast(msg, false);
            // A failed load keeps the words already shown; the empty state appears only if there
            // were none.
            if (words.size() > 0) {
                binding.statusViewBookWord.showContent();
            } else {
                binding.statusViewBookWord.showEmpty("暂无单词");
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any open dialog is dismissed first, so no more than one is open at a time.
        if (progressDialog != null) dismissProgressDialog();
        createProgressDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) dismissProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Setting the field to null lets a later playVoice build a fresh player instead of
            // using the released one.
            mediaPlayer = null;
        }
    }
}
