/*
 * Bundles what a single question page needs: the question entity, its position and the total
 * count, whether to show the answer, whether options accept clicks, the skin mode and the
 * chapter's question info.
 */
package com.tellenix.bean.doorbell;

import android.content.Context;
import android.content.Intent;

import com.tellenix.bean.ChaperInfoNew;
import com.tellenix.bean.TopicEntity;
import com.tellenix.enumerate.SkinMode;

public class TopicFgtDoorBell extends BaseDoorBell {

	/** 题目对象 */
	private TopicEntity mTopicEntity;
	/**
	 * index and size are stored as given; nothing here checks that index lies within size.
	 */
	private int index;// 第几题目
	private int size;// 共有多少题
	private boolean isShowAnswer;// true为显示答案
	private boolean optionesClickable = true;// 题目选项卡是否可以选择 默认是true
	private SkinMode mSkinMode;
	private ChaperInfoNew.ListBean mTopicInfo;  // 题目信息
	
	
	public boolean isOptionesClickable() {
		return optionesClickable;
	}
	public TopicEntity getTopicEntity() {
		return mTopicEntity;
	}

	public void setTopicEntity(TopicEntity topicEntity) {
		this.mTopicEntity = topicEntity;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public boolean isShowAnswer() {
		return isShowAnswer;
	}

	public void setShowAnswer(boolean isShowAnswer) {
		this.isShowAnswer = isShowAnswer;
	}

	public SkinMode getSkinMode() {
		return mSkinMode;
	}

	/**
	 * Unlike the other setters it returns this, so it can be chained after construction.
	 */
	public TopicFgtDoorBell setSkinMode(SkinMode skinMode) {
		mSkinMode = skinMode;
		return this;
	}
	public void setOptionesClickable(boolean optionesClickable) {
		this.optionesClickable = optionesClickable;
	}
	/**
	 * Returns null, so no Intent comes from this bell.
	 */
	@Override
	public Intent knockTheDoor(Context context) {
		return null;
	}

	public ChaperInfoNew.ListBean getTopicInfo() {
		return mTopicInfo;
	}

	public void setTopicInfo(ChaperInfoNew.ListBean topicInfo) {
		this.mTopicInfo = topicInfo;
	}

}
