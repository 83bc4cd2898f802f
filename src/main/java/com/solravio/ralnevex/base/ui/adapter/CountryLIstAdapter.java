/*
 * Shows two country lists as one scrolling list, with the common list first and the main list
 * after it. Positions past the common block are mapped back by subtracting its size. Each row
 * shows a name, shows a "+"-prefixed dialing code when type is 1, and shows a sort-key header on
 * the first main row of each run of equal keys. Common rows get no header, and all but the last
 * get a divider. The SectionIndexer methods let a side index bar jump into the main block by the
 * first character of each sort key.
 */
package com.solravio.ralnevex.base.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.pojo.Country;
import com.solravio.ralnevex.base.sys.view.SideAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountryLIstAdapter extends SideAdapter implements SectionIndexer {

    private Context context;
    private List<Country> commonCountryList;
    private List<Country> countryList = new ArrayList<>();
    /**
     * A value of 1 makes getView show the dialing-code column; any other value hides it.
     */
    int type;
    /**
     * Filled by getSections. It maps an absolute row position in the main block to the index of
     * the section that row belongs to.
     */
    private SparseIntArray positionSections;
    private ArrayList<String> sections = new ArrayList<>();
    /**
     * Filled by getSections. It maps a section index to the row where that section starts; entries
     * are added only when a section after the first opens.
     */
    private SparseIntArray sectionPositions;


    public CountryLIstAdapter(Context context, List<Country> commonCountryList, List<Country> countryList, int type) {
        this.context = context;
        this.commonCountryList = commonCountryList;
        this.countryList = countryList;
        this.type = type;
    }

    public List<Country> getCommonCountryList() {
        return commonCountryList;
    }

    @Override
    public int getCount() {
        // The total row count is the sum of both lists, so 3 common rows plus 200 main rows give
        // 203 positions.
        return commonCountryList.size() + countryList.size();
    }

    @Override
    public Country getItem(int position) {

        // With 3 common rows, position 2 is the last common entry and position 5 maps to
        // countryList index 2.
        if (position < commonCountryList.size()) {
            return commonCountryList.get(position);
        } else {
            return countryList.get(position - commonCountryList.size());
        }
    }

    public List<Country> getCountryList() {
        return countryList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int sec) {
        // sec is matched against the character code of the uppercased first letter of each sort
        // key, so sec 'B' matches a key starting with "b". The result is shifted past the common
        // block, and -1 means no key starts with that letter. Every sort key must be non-null and
        // non-empty, because charAt(0) is read directly.
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).getSortKey().toUpperCase().charAt(0) == sec) {
                return (i + commonCountryList.size());
            }
        }
        return -1;

    }

    @Override
    public int getSectionForPosition(int position) {
        if (position < commonCountryList.size()) {
            // Common rows all report section 0. Main rows report the raw first character of their
            // key, without uppercasing.
            return 0;
        }
        return countryList.get(position - commonCountryList.size()).getSortKey().charAt(0);
    }

    @Override
    public Object[] getSections() {
        // Both maps and the sections list are rebuilt from scratch on every call.
        sectionPositions = new SparseIntArray();
        positionSections = new SparseIntArray();

        int listLen = getCount();

        sections = new ArrayList<>();

        // The loop starts after the common block, so only main-list rows form sections.
        for (int index = commonCountryList.size(); index < listLen; index++) {

            // 返回单词的首字母和位置
            String firstWordLetter = getItem(index).getSortKey();

            int size = sections.size();
            int lastIndex = size - 1;

            // The first main row opens section 0.
            if (lastIndex == -1) {
                sections.add(firstWordLetter);

                positionSections.put(index, size);
            } else {
                String letter = null;
                if (sections.get(lastIndex) != null) {
                    letter = sections.get(lastIndex);
                }
                if (letter == null) {
                    // A null last section keeps this row in that same section.
                    size = lastIndex;
                } else if (!letter.equals(firstWordLetter)) {
                    // A key that differs from the last one opens a new section at index size. For
                    // example, with 2 common rows and keys A, A, B, rows 2 and 3 fall in section
                    // 0, and row 4 opens section 1 with sectionPositions {1 → 4}.
                    sections.add(firstWordLetter);
                    sectionPositions.put(size, index);
                } else {
                    size = lastIndex;
                }
                positionSections.put(index, size);

            }
        }

        // Sections are whole sort-key strings, not single letters.
        return sections.toArray(new String[sections.size()]);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Country country;
        if (position < commonCountryList.size()) {
            country = commonCountryList.get(position);
        } else {
            country = countryList.get(position - commonCountryList.size());
        }

        // A fresh row is inflated on every call; convertView is not reused.
        View view = View.inflate(context, R.layout.list_country_item, null);
        ViewHolder2  holder = new ViewHolder2();
        holder.lineView = view.findViewById(R.id.view_line);
        holder.nameView = (TextView) view.findViewById(R.id.tv_country_name);
        holder.codeView = (TextView) view.findViewById(R.id.tv_country_code);
        holder.sortKeyView = (TextView) view.findViewById(R.id.sort_key);
        view.setTag(holder);

        if (type == 1) {
            holder.codeView.setVisibility(View.VISIBLE);
            holder.codeView.setText("+" + country.getLocationCode());
        } else {
            holder.codeView.setVisibility(View.GONE);
        }

        holder.nameView.setText(country.getCountryName());

        String currentStr = country.getSortKey();

        // Common rows never show a header. The divider is hidden on the last common row, so no
        // line separates that block from the first main row.
        if (position < commonCountryList.size()) {
            holder.sortKeyView.setVisibility(View.GONE);
            if (position == commonCountryList.size() - 1) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }
        } else if (position != commonCountryList.size() && (currentStr == null || currentStr.equals(getItem(position - 1).getSortKey()))) {
            // The header is hidden when this is not the first main row and the key is null or
            // equal to the previous row's key. The first main row skips that comparison.
            holder.sortKeyView.setVisibility(View.GONE);

        } else if (TextUtils.isEmpty(currentStr)) {
            // This branch is reached for an empty key, or for a null key on the first main row.
            holder.sortKeyView.setVisibility(View.GONE);
        } else {
            // The header text is the full sort key of the first row in a run.
            holder.sortKeyView.setVisibility(View.VISIBLE);
            holder.sortKeyView.setText(currentStr);
        }

        return view;

    }

    class ViewHolder2 {
        TextView nameView;
        TextView codeView;
        TextView sortKeyView;
        View lineView;

    }


    /**
     * Replaces the list reference without notifying observers.
     */
    public void setCommonCountryList(List<Country> commonCountryList) {
        this.commonCountryList = commonCountryList;
    }

    public void setCountryList(List<Country> countryList) {
        this.countryList = countryList;
    }



}
