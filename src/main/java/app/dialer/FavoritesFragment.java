package app.dialer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.special.app.collection.voice_call_dialer.Activity.HomeActivity;
import com.special.app.collection.voice_call_dialer.R;

import app.contacts.FavoritesAdapter;
import app.database.LockedContactDb;

import java.util.ArrayList;

/**
 * Home page 4: a grid of the locked_contact rows in stored order (FavoriteActionListener deletes by
 * grid position). The grid is rebuilt each time the page comes to the front, so favourites added
 * on the contacts page show up.
 */
public class FavoritesFragment extends Fragment {

    /**
     * Static, so other classes see the grid and adapter of the most recently created page.
     */
    public static FavoritesAdapter favoritesAdapter;
    public static GridView favoritesGrid;

    public HomeActivity activity;

    public FavoritesFragment(HomeActivity activity) {
        this.activity = activity;
    }

    /** Android re-creates the page after a configuration change or process death with this one. */
    public FavoritesFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set again on attach, so a page re-created through the no-arg constructor still has its
        // activity.
        activity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorites, container, false);
        favoritesGrid = rootView.findViewById(R.id.favorites_grid);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // FavoritesAdapter does not use its names argument
        favoritesAdapter = new FavoritesAdapter(new LockedContactDb(activity).getAllContacts(), new ArrayList<>(), activity);
        // A new adapter on each resume keeps grid positions aligned with the rowid order just
        // read.
        favoritesGrid.setAdapter(favoritesAdapter);
    }
}
