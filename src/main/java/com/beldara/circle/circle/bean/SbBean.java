/*
 * Holds TopicBean.DataBean entries grouped as a list of lists, null until setLists is called.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

public class SbBean {
	private List<List<TopicBean.DataBean>> lists;

	public List<List<TopicBean.DataBean>> getLists() {
		return lists;
	}

	public void setLists(List<List<TopicBean.DataBean>> lists) {
		this.lists = lists;
	}
}
