/*
 * Shows a set of boxes in two views kept in step, a horizontal strip of scaled, center-snapping
 * cards and a ViewPager2 of box details, with both adapters built on the one boxList. Two
 * presenters load the boxes, two banner entries and a marquee of recent openings, and their
 * results arrive through setOpenBoxData, setBannerData and setLookOpenBoxData. Selection flows
 * both ways: a pager page change scrolls the strip and moves the check flag, while a snap or click
 * in the strip sets the pager page. A music toggle is stored under "play_music_key" in SPUtils and
 * drives MediaPlayerUtil and a rotating icon. The listeners in initListener use the layout manager
 * and adapters made in initView, and onLazyLoad uses the presenters made in initData.
 */
package com.garratix.manghe.ui.openbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.daimajia.androidanimations.library.YoYo;
import com.garratix.manghe.R;
import com.garratix.manghe.adapter.OpenBoxInfoAdapter;
import com.garratix.manghe.adapter.OpenBoxListAdapter;
import com.garratix.manghe.animator.MusicRotateAnimator;
import com.garratix.manghe.base.BaseLazyFragment;
import com.garratix.manghe.contract.LookOpenBoxContract;
import com.garratix.manghe.contract.OpenBoxContract;
import com.garratix.manghe.databinding.FragmentOpenBoxBinding;
import com.garratix.manghe.presenter.LookOpenBoxPresenter;
import com.garratix.manghe.presenter.OpenBoxPresenter;
import com.garratix.manghe.util.JumpUtil;
import com.garratix.manghe.util.MarqueeUtil;
import com.garratix.manghe.util.MediaPlayerUtil;
import com.garratix.manghe.util.TextViewUtil;
import com.garratix.manghe.widget.layoutmanager.CenterSnapHelper;
import com.garratix.manghe.widget.layoutmanager.ScaleLayoutManager;
import com.garratix.manghe.widget.layoutmanager.ViewPagerLayoutManager;
import com.garratix.service.dto.BannerBean;
import com.garratix.service.dto.BoxBean;
import com.garratix.service.dto.GoodsBean;
import com.garratix.service.dto.LookOpenBoxBean;

import java.util.ArrayList;
import java.util.List;

public class OpenBoxFragment extends BaseLazyFragment<FragmentOpenBoxBinding> implements
        OpenBoxContract.IView, LookOpenBoxContract.IView {

    /**
     * Both adapters are built on this list, and setOpenBoxData refills it in place instead of
     * reassigning the field, so positions in the strip, the pager and the check flags always refer
     * to the same box.
     */
    private List<BoxBean> boxList = new ArrayList<>();

    private OpenBoxPresenter mPresenter;

    private ScaleLayoutManager mLayoutManager;
    private OpenBoxListAdapter mBoxListAdapter;
    private OpenBoxInfoAdapter mBoxInfoAdapter;

    private MarqueeUtil mMarqueeUtil;
    private LookOpenBoxPresenter mLookOpenBoxPresenter;

    @Nullable
    @Override
    public FragmentOpenBoxBinding getViewBinding(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container,
                                                 boolean attachToRoot) {
        return FragmentOpenBoxBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initView(View v) {
        // Created before setMusicIcon and before the click toggle in initListener, both of which
        // use it.
        mMediaPlayerUtil = new MediaPlayerUtil();
        addActInterface(mMediaPlayerUtil);

        setMusicIcon();

        mBinding.tvFreeOpenBox.setText("免费\n盲盒");
        mBinding.tvMoreBox.setText("更多\n盲盒");
        TextViewUtil.setYsbthTypeface(mBinding.tvOpenBox, mBinding.tvFreeOpenBox,
                mBinding.tvMoreBox);

        mLayoutManager = new ScaleLayoutManager(mContext, 14);
        // With looping off, strip positions map directly to boxList indices, which the pager sync
        // relies on.
        mLayoutManager.setInfinite(false);
        mLayoutManager.setMinScale(1.0f);
        mLayoutManager.setMinScale(0.9f);
        mBinding.rvBoxList.setLayoutManager(mLayoutManager);
        mBoxListAdapter = new OpenBoxListAdapter(boxList);
        mBinding.rvBoxList.setAdapter(mBoxListAdapter);

        mBoxInfoAdapter = new OpenBoxInfoAdapter(boxList);
        mBinding.vpBoxInfo.setAdapter(mBoxInfoAdapter);

        // Keeps one card centered after a fling; the layout manager's page listener then reports
        // that card to the pager.
        CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
        centerSnapHelper.attachToRecyclerView(mBinding.rvBoxList);

        mMarqueeUtil = MarqueeUtil.Companion.getInstance();
        mMarqueeUtil.setViewFlipper(mBinding.vfMarquee);
    }

    private void setMusicIcon() {
        // Defaults to false when the key was never written, so music starts off.
        boolean isPlayMusic = SPUtils.getInstance().getBoolean("play_music_key", false);
        mBinding.ivMusic.setImageResource(
                isPlayMusic ? R.drawable.ic_music_open : R.drawable.ic_music_close);
        setMusicIconAnimator(isPlayMusic);
    }

    private YoYo.YoYoString mYoyo;
    private MediaPlayerUtil mMediaPlayerUtil;

    /**
     * Turning on posts the start with zero delay, so it runs from the view's message queue rather
     * than inline, and stops any earlier rotation first so two animations never run on the icon at
     * once.
     */
    private void setMusicIconAnimator(boolean isPlayMusic) {
        if (isPlayMusic) {
            mBinding.ivMusic.postDelayed(() -> {
                if (mYoyo != null) {
                    mYoyo.stop();
                    mYoyo = null;
                }
                mYoyo = YoYo.with(new MusicRotateAnimator())
                        .duration(2000)
                        .repeat(YoYo.INFINITE)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(new LinearInterpolator())
                        .playOn(mBinding.ivMusic);
            }, 0);
        } else {
            // mYoyo is kept after stopping; a later start stops it again before replacing it.
            if (mYoyo != null) {
                mYoyo.stop(true);
            }
        }
    }

    @Override
    public void initListener() {
        // Reads the stored flag, writes its negation, then acts on the old value: false means
        // music was off, so it resumes playback and shows the open icon; true stops playback and
        // shows the closed icon.
        mBinding.ivMusic.setOnClickListener(v -> {
            boolean isPlayMusic = SPUtils.getInstance().getBoolean("play_music_key", false);
            SPUtils.getInstance().put("play_music_key", !isPlayMusic);
            if (!isPlayMusic) {
                mMediaPlayerUtil.onLazyResume(OpenBoxFragment.this);
            } else {
                mMediaPlayerUtil.onStop();
            }
            mBinding.ivMusic.setImageResource(
                    isPlayMusic ? R.drawable.ic_music_close : R.drawable.ic_music_open);
            setMusicIconAnimator(!isPlayMusic);
        });

        mBinding.vpBoxInfo.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Arrows hide at the ends: index 0 hides the left one, the last index
                        // hides the right one, and a single box hides both.
                        mBinding.ivLeft.setVisibility(position <= 0 ? View.GONE : View.VISIBLE);
                        mBinding.ivRight.setVisibility(
                                position >= boxList.size() - 1 ? View.GONE : View.VISIBLE);

                        mBinding.rvBoxList.smoothScrollToPosition(position);

                        // Leaves exactly one box checked, the selected page, before the strip
                        // adapter redraws.
                        for (int i = 0; i < boxList.size(); i++) {
                            boxList.get(i).setCheck(i == position);
                        }
                        mBoxListAdapter.notifyDataSetChanged();
                    }
                });

        mBoxListAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBinding.vpBoxInfo.setCurrentItem(position);
        });

        // A snap or scroll in the strip selects the same index in the pager, which in turn runs
        // the pager callback above.
        mLayoutManager.setOnPageChangeListener(
                new ViewPagerLayoutManager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        mBinding.vpBoxInfo.setCurrentItem(position);
                    }
                }
        );

        mBinding.tvOpenBox.setOnClickListener(v -> {
            // Guards the get below, since getCurrentItem still returns 0 before any boxes are
            // loaded.
            if (CollectionUtils.isEmpty(boxList)) {
                return;
            }
            int curItem = mBinding.vpBoxInfo.getCurrentItem();
            JumpUtil.jumpBuyBoxPage(boxList.get(curItem));
        });

        mBoxInfoAdapter.setOnItemClickListener(
                (adapter, view, position) -> JumpUtil.jumpBoxDetailActivity(
                        boxList.get(position).getBoxId()));

        mBinding.ivLeft.setOnClickListener(v -> {
            int curItem = mBinding.vpBoxInfo.getCurrentItem();
            // Only reachable when the left arrow is visible, that is when the current page is
            // above 0.
            mBinding.vpBoxInfo.setCurrentItem(curItem - 1);
        });

        mBinding.ivRight.setOnClickListener(v -> {
            int curItem = mBinding.vpBoxInfo.getCurrentItem();
            mBinding.vpBoxInfo.setCurrentItem(curItem + 1);
        });

        mBinding.tvMoreBox.setOnClickListener(v -> {
            JumpUtil.jumpMainActivity(0);
        });

        mBinding.btnPlay.setOnClickListener(v -> JumpUtil.jumpQiyuKefu(getString(R.string.tab_open_box)));
    }

    @Override
    public void initData() {
        mPresenter = new OpenBoxPresenter(this, mContext);
        mLookOpenBoxPresenter = new LookOpenBoxPresenter(this, mContext);
    }

    /**
     * Fires all three requests; results come back through the set callbacks.
     */
    @Override
    public void onLazyLoad() {
        mPresenter.getOpenBoxData();
        mLookOpenBoxPresenter.getLookOpenBoxData();
        mPresenter.getBannerData();
    }

    @Override
    public void onLazyResume() {
        super.onLazyResume();
        setMusicIcon();
        // A full reload only happens while no boxes are held, for example after an empty response
        // that setOpenBoxData ignored. In that case the marquee and banner requests below are made
        // a second time; otherwise they are refreshed on every resume.
        if (CollectionUtils.isEmpty(boxList)) {
            onLazyLoad();
        }
        mLookOpenBoxPresenter.getLookOpenBoxData();
        mPresenter.getBannerData();
    }

    @Override
    public void setOpenBoxData(List<BoxBean> list) {
        // A null or empty result leaves the current boxes and selection untouched.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        boxList.clear();
        boxList.addAll(list);
        mBoxListAdapter.notifyDataSetChanged();
        mBoxInfoAdapter.notifyDataSetChanged();
        //设置默认显示
        int curItem;
        // Starts on the third box when there are at least three, else the first: 5 boxes select
        // index 2, 2 boxes select index 0. Both views jump without animation.
        if (boxList.size() >= 3) {
            curItem = 2;
        } else {
            curItem = 0;
        }
        mBinding.rvBoxList.scrollToPosition(curItem);
        mBinding.vpBoxInfo.setCurrentItem(curItem, false);
    }

    @Override
    public void setBannerData(List<BannerBean> list) {
        // Needs two banners for the two buttons; with fewer, both are hidden, and items after the
        // second are ignored.
        if (list == null || list.size() < 2) {
            mBinding.tvFreeOpenBox.setVisibility(View.GONE);
            mBinding.tvMoreBox.setVisibility(View.GONE);
            return;
        }
        mBinding.tvFreeOpenBox.setVisibility(View.VISIBLE);
        mBinding.tvMoreBox.setVisibility(View.VISIBLE);
        mBinding.tvFreeOpenBox.setText(list.get(0).getTitle());
        mBinding.tvMoreBox.setText(list.get(1).getTitle());

        // These click handlers replace the ones set in initListener, so once banners load the
        // buttons follow the banner links.
        mBinding.tvFreeOpenBox.setOnClickListener(v -> JumpUtil
                .jumpByLinkType(list.get(0).getLinkType(), list.get(0).getLinkUrl(),
                        list.get(0).getParam(), list.get(0).getLinkLogin()));
        mBinding.tvMoreBox.setOnClickListener(v -> JumpUtil
                .jumpByLinkType(list.get(1).getLinkType(), list.get(1).getLinkUrl(),
                        list.get(1).getParam(), list.get(1).getLinkLogin()));
    }

    @Override
    public void setLookOpenBoxData(List<LookOpenBoxBean> list) {
        // Flattens the goods of every record into one list, stamping each good with its record's
        // nickname and skipping null records and null goods.
        List<GoodsBean> marqueeGoods = new ArrayList<>();
        for (LookOpenBoxBean lookOpenBoxBean : list) {
            if (lookOpenBoxBean == null) {
                continue;
            }
            for (GoodsBean goodsBean : lookOpenBoxBean.getGoodsList()) {
                if (goodsBean == null) {
                    continue;
                }
                goodsBean.setNickName(lookOpenBoxBean.getNickName());
                marqueeGoods.add(goodsBean);
            }
        }
        // The marquee is only refilled when at least one good was found, so an empty response
        // keeps the current items flipping.
        if (!CollectionUtils.isEmpty(marqueeGoods)) {
            mMarqueeUtil.addItemView(marqueeGoods, true).startFlipping();
        }
    }

    public static OpenBoxFragment newInstance() {
        return new OpenBoxFragment();
    }
}
