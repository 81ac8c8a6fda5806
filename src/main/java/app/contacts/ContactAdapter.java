/*
 * RecyclerView adapter that shows contact rows and gives a fast-scroll section index. Rows come
 * from contacts, while sections come from the separate names list, so the two should hold the same
 * entries in the same order for a section to jump to the right row. getSections rebuilds
 * sectionPositions, which getPositionForSection then reads, so sections must be fetched before any
 * position is asked for. Each row click goes to a ContactActionListener bound to that row's
 * position.
 */
package app.contacts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.special.app.collection.voice_call_dialer.R;

import java.util.ArrayList;
import java.util.List;

import app.model.Contact;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> implements SectionIndexer {

    /**
     * Row index where each section begins, filled by getSections in the same order as the sections
     * it returns.
     */
    public ArrayList<Integer> sectionPositions;
    public List<String> names;
    public ArrayList<Contact> contacts;
    /**
     * Overwritten on every bind; it holds whichever contact was bound last, not a selection.
     */
    public Contact currentContact;
    public Context context;


    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Inflate item layout
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false);
        return new ContactViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, final int position) {

        try {
            Log.e("onBindViewHolder", "position-->" + position);

            currentContact = contacts.get(position);

            holder.numberView.setText(currentContact.number);
            holder.nameView.setText(currentContact.name);

            // An empty name shows no initial. The catch leaves this row's text partly set
            // instead of failing the whole list.
            holder.initialView.setText(contacts.get(position).name.isEmpty() ? "" : "" + Character.toUpperCase(contacts.get(position).name.charAt(0)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set outside the try so a row whose text failed to bind still responds to clicks.
        holder.contactLayout.setOnClickListener(new ContactActionListener(this, position));
    }


    @Override
    public int getItemCount() {
        // Row count follows contacts only; names can differ in length.
        return contacts.size();
    }

    @Override
    public Object[] getSections() {
        ArrayList<String> sections = new ArrayList<>(26);
        sectionPositions = new ArrayList<>(26);

        for (int i = 0, size = names.size(); i < size; i++) {
            // One section per distinct uppercased first character, in first-seen order. For
            // example, names ["adam","Alex","bob"] give sections ["A","B"] at positions [0,2].
            // An empty name has no first character and starts no section.
            if (names.get(i).isEmpty()) continue;
            String section = String.valueOf(names.get(i).charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                sectionPositions.add(i);
            }
        }
        // An empty names list gives an empty section array and leaves sectionPositions empty.
        return sections.toArray(new Object[0]);
    }


    @Override
    public int getPositionForSection(int section) {
        // section is an index into the array from the latest getSections call; an index at or past
        // its end throws IndexOutOfBoundsException.
        return sectionPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }


    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView numberView;
        public RelativeLayout contactLayout;
        public TextView initialView;


        public ContactViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            numberView = itemView.findViewById(R.id.number);
            contactLayout = itemView.findViewById(R.id.rel_contact);
            initialView = itemView.findViewById(R.id.store);

        }
    }


    /**
     * Both lists are kept by reference, not copied, so later changes made by the caller show on
     * the next refresh.
     */
    public ContactAdapter(Context context, List<String> names, ArrayList<Contact> contacts) {
        super();
        this.names = names;
        this.contacts = contacts;
        this.context = context;
        Log.e("RecyclerViewAdapter: ", "" + names.size());
        Log.e("RecyclerViewAdapter: ", "" + contacts.size());
    }

    /** Shows the given rows (e.g. the dial pad's filtered contacts); names stay as they are. */
    public void updateList(ArrayList<Contact> list) {
        this.contacts = list;
        notifyDataSetChanged();
    }

    /** Shows the given rows and takes the matching names for the sections. */
    public void updateList(ArrayList<Contact> list, ArrayList<String> names) {
        this.names = names;
        updateList(list);
    }

}
