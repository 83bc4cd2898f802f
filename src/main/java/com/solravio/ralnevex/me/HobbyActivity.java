/*
 * Screen for editing a user's interests with two flow-wrapped tag lists: the chosen tags on top
 * and the server's full list below. Names arrive as a comma-joined "hobbits" extra and seed
 * selectedItems; the full list is fetched after a short delay and matched to those names by text,
 * so the matches gain their server ids and a selected mark. A tap in either list keeps both lists
 * in step, and no more than maxCount tags can be chosen. Confirming uploads the chosen names and
 * ids, and a zero status hands the names back through returnSelection.
 */
package com.solravio.ralnevex.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.other.FlowItemDecoration;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HobbyActivity extends MineBaseAct
		implements View.OnClickListener {
	public RecyclerView allList;
	public RecyclerView selectList;
	public Intent intent;
	public String[] hobbyNames;
	public String hobbies;
	public RecyclerViewHelper allHelper;
	public RecyclerViewHelper selectHelper;
	/**
	 * Cap on chosen tags, enforced only when a tag is added from the full list; names passed in
	 * through the intent are not counted against it.
	 */
	public final int maxCount = 5;

	public boolean modified = false;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				back();
				break;

			case R.id.iv_title_ok:
				uploadInterests();
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hobbit_new);
		selectList = (RecyclerView) findViewById(R.id.select_list);
		allList = (RecyclerView) findViewById(R.id.list);
		initTitle(getResources().getString(R.string.modify) + getResources().getString(R.string.hobby), R.drawable.icon_confirm);
		// The title's confirm icon uploads the current selection, with NoDoubleClickListener
		// filtering out rapid repeat taps.
		mIvOther.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				uploadInterests();
			}
		});
		// Runs before either helper is built, so selectedItems already holds the passed-in names
		// when the chosen-list helper loads them.
		parseHobbies();
		setupLists();
		FlexboxLayoutManager selectedManager = new FlexboxLayoutManager(this);
		selectedManager.setFlexWrap(FlexWrap.WRAP);
		selectedManager.setAlignItems(AlignItems.STRETCH);
		// Chosen tags always draw as selected, whatever their own selected flag holds.
		selectHelper = new RecyclerViewHelper<Interest>(selectList, selectedManager, R.layout.item_edit_info_flow_view, false, false) {
			@Override
			public void convertView(BaseViewHolder helper, Interest item) {
				TextView textView = helper.getView(R.id.tv_des);
				textView.setText(item.getName());
				textView.setSelected(true);
			}

			@Override
			public RecyclerView.ItemDecoration getDiver() {
				return new FlowItemDecoration(DisplayUtils.dp2px(10.0F, context));
			}

			@Override
			public void onItemClick(BaseViewHolder helper, Interest item) {
				super.onItemClick(helper, item);
				List<Interest> interests = selectHelper.getDataList();
				interests.remove(item);
				refreshData(interests);

				List<Interest> allInterests = allHelper.getDataList();
				for (int i = 0; i < allInterests.size(); i++) {
					Interest interest = allInterests.get(i);
					if (TextUtils.equals(interest.getName(), item.getName())) {
						interest.setSelected(false);
						allInterests.set(i, interest);
						allHelper.refreshData(allInterests);
						break;
					}
				}
			}

			@Override
			public void loadList() {
				addDatas(selectedItems);
			}
		};

		FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
		manager.setFlexWrap(FlexWrap.WRAP);
		manager.setAlignItems(AlignItems.STRETCH);
		allHelper = new RecyclerViewHelper<Interest>(allList, manager, R.layout.item_edit_info_flow_view, false, false) {
			@Override
			public void convertView(BaseViewHolder helper, Interest item) {
				TextView textView = helper.getView(R.id.tv_des);
				textView.setText(item.getName());
				// The full list draws each tag from its own selected flag, which onItemClick
				// toggles.
				textView.setSelected(item.isSelected());
			}

			@Override
			public RecyclerView.ItemDecoration getDiver() {
				return new FlowItemDecoration(DisplayUtils.dp2px(10.0F, context));
			}

			@Override
			public void onItemClick(BaseViewHolder helper, Interest item) {
				super.onItemClick(helper, item);
				// Removal from the chosen list matches by id, so it relies on the ids that
				// loadInterestList copied onto entries that came from the intent.
				if (item.isSelected()) {
					List<Interest> interests = selectHelper.getDataList();
					// Walks backwards so that removing an entry does not shift the indexes still
					// to be checked.
					for (int i = interests.size() - 1; i >= 0; i--) {
						Interest interest = interests.get(i);
						if (TextUtils.equals(interest.getId(), item.getId())) {
							interests.remove(interest);
							selectHelper.refreshData(interests);
						}
					}
				} else {
					List<Interest> interests = selectHelper.getDataList();
					// With five already chosen, tapping a sixth only shows the limit message and
					// returns before the toggle below, so neither list changes.
					if (interests.size() >= maxCount) {
						CustomToast.showMessage(getResources().getString(R.string.hobbit_limit_text));
						return;
					} else {
						interests.add(item);
						selectHelper.refreshData(interests);
					}
				}
				// Reached for both removal and addition; the flipped flag is written back at the
				// tapped position and only that row is redrawn.
				item.setSelected(!item.isSelected());
				allHelper.getDataList().set(helper.getAdapterPosition(), item);
				notifyByPosition(helper.getAdapterPosition());
			}

			@Override
			public void loadList() {
				// Defers the network fetch by 200 ms on a Handler bound to the current thread's
				// looper rather than starting it inside this callback.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						loadInterestList();
					}
				}, 200);
			}
		};
	}

	private void parseHobbies() {
		intent = getIntent();
		hobbies = intent.getStringExtra("hobbits");
		if (TextUtils.isEmpty(hobbies))
			return;
		// Splits on commas; a value with no comma becomes a single entry. For "music,chess" two
		// entries are added, each with a null id until the server list is matched.
		if (hobbies.contains(",")) {
			hobbyNames = hobbies.split(",");
			for (int i = 0; i < hobbyNames.length; i++) {
				selectedItems.add(new Interest(hobbyNames[i]));
			}
		} else {
			selectedItems.add(new Interest(hobbies));
		}
	}

	private void setupLists() {

	}

	public final void loadInterestList() {
		showWaitDialog();
		BaseApi.getInstance().InterestList(new ApiCallback<String>(activity) {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				super.onFailure(statusCode, error_msg);
				cancelWaitDialog();
			}

			@Override
			public void onSuccess(int statusCode, String content) {
				cancelWaitDialog();
				// Only a zero status fills the full list; a parse failure is printed and leaves
				// that list empty.
				if (statusCode == 0) {
					try {
						JSONObject response = new JSONObject(content);
						Gson gson = new Gson();
						List<Interest> interests = gson.fromJson(
								response.getString("interests"),
								new TypeToken<List<Interest>>() {
								}.getType());
						// mark the already chosen interests and give them their ids
						for (int i = 0; i < interests.size(); i++) {
							Interest interest = interests.get(i);
							for (int j = selectedItems.size() - 1; j >= 0; j--) {
								Interest chosen = selectedItems.get(j);
								// Matching is by exact name. On a match the chosen entry takes the
								// server id and the server entry is marked selected, so the full
								// list shows it as chosen.
								if (TextUtils.equals(chosen.getName(), interest.getName())) {
									chosen.setId(interest.getId());
									selectedItems.set(j, chosen);
									interest.setSelected(true);
									interests.set(i, interest);
								}
							}
						}
						allHelper.addDatas(interests);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Shared between parseHobbies, the chosen-list helper's loadList and loadInterestList, which
	 * writes ids into its entries.
	 */
	public List<Interest> selectedItems = new ArrayList<>();

	public class Interest {
		/**
		 * Gson reads this from either an "id" or an "interestId" key, and the name below from
		 * "name" or "interestName".
		 */
		@SerializedName(value = "id", alternate = "interestId")
		private String id ;

		@SerializedName(value = "name", alternate = "interestName")
		private String name;
		public boolean selected;

		public Interest(String name) {
			this.name = name;
		}

		public Interest(String id, String name, boolean selected) {
			this.id = id;
			this.name = name;
			this.selected = selected;
		}

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public boolean isSelected() {
			return selected;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}
	}

	public final void uploadInterests() {
		showWaitDialog();
		BaseApi.getInstance().UserInterest(getInterestNames(), getInterestIds(), new ApiCallback<String>(activity) {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				super.onFailure(statusCode, error_msg);
				cancelWaitDialog();
				CustomToast.showMessage(error_msg);
			}

			@Override
			public void onSuccess(int statusCode, String content) {
				cancelWaitDialog();
				// A non-zero status closes the wait dialog and leaves the screen open without a
				// message.
				if (statusCode == 0)
					returnSelection();
			}
		});
	}

	/**
	 * Joins the ids of the chosen tags with commas and trims the trailing one: ids 3 and 7 give
	 * "3,7", and with no ids the result is "".
	 */
	public final String getInterestIds() {
		StringBuffer stringBuffer;
		List<Interest> interests = selectHelper.getDataList();
		stringBuffer = new StringBuffer();
		for (int i = 0; i < interests.size(); i++) {
			// A name the server's list lacks has no id, so it adds none.
			if (interests.get(i).getId() == null)
				continue;
			stringBuffer.append(interests.get(i).getId());
			stringBuffer.append(",");
		}
		if (stringBuffer.toString().contains(",")) {
			return stringBuffer.substring(0, stringBuffer.length() - 1).toString();
		} else {
			return stringBuffer.toString();
		}
	}

	/**
	 * Same joining as getInterestIds but over names, with no null check: chosen "music" and
	 * "chess" give "music,chess".
	 */
	public final String getInterestNames() {
		StringBuffer stringBuffer;
		List<Interest> interests = selectHelper.getDataList();
		stringBuffer = new StringBuffer();
		for (int i = 0; i < interests.size(); i++) {
			stringBuffer.append(interests.get(i).getName());
			stringBuffer.append(",");
		}
		if (stringBuffer.toString().contains(",")) {
			return stringBuffer.substring(0, stringBuffer.length() - 1).toString();
		} else {
			return stringBuffer.toString();
		}
	}

	/**
	 * Builds the comma-joined names, cutting the trailing comma after the last one, and finishes
	 * with RESULT_OK and the string under "data". With nothing chosen it only shows the hint and
	 * the screen stays open.
	 */
	public final void returnSelection() {
		List<Interest> interests = selectHelper.getDataList();
		if (interests != null && interests.size() > 0) {
			String data = "";
			for (int i = 0; i < interests.size(); i++) {
				Interest interest = interests.get(i);
				data += (interest.getName() + ",");
				if (i == interests.size() - 1) {
					data = data.substring(0, data.length() - 1);
				}
			}
			Intent intent = new Intent();
			intent.putExtra("data", data);
			setResult(RESULT_OK, intent);
			finish();
		} else {
			CustomToast.showMessage(getResources().getString(R.string.hobbit_edittext_hint));
		}
	}
}
