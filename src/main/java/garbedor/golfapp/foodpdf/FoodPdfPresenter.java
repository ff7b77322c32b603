/*
 * Mediates between the food PDF fragment and its model: it shows the loader before a menu request,
 * hands the received category to the fragment, and opens a detail activity for a tapped category
 * by passing that category as an intent extra.
 */
package garbedor.golfapp.foodpdf;

import garbedor.golfapp.Constant;
import garbedor.golfapp.api.beans.food.FoodPdfCategory;
import garbedor.golfapp.widget.LoaderFragment;

import android.content.Intent;

public class FoodPdfPresenter {

	private FoodPdfFragment mView;
	private FoodPdfModel mModel;
    
    public FoodPdfPresenter(FoodPdfFragment view) {
        mView = view;
        mModel = new FoodPdfModel(this);
    }

    public void retrieveHeaderText() {
		mModel.retrieveHeaderText();
    }
    
    public void retrieveMenu() {
        LoaderFragment.show(mView);
		mModel.retrieveMenu();
    }

    public void foodCategoryClicked(FoodPdfCategory category) {
        launchFoodMenuActivity(category);
    }

    void launchFoodMenuActivity(FoodPdfCategory category) {
        Intent intent = new Intent(mView.getContext(), FoodPdfCategoryDetailActivity.class);
        intent.putExtra(Constant.FOOD_MENU, category);
        mView.startActivity(intent);
    }

	public void updateContentFromCMS() {
		mModel.retrieveContentFromCMS();
	}

    public void onFailed(String message) {
        LoaderFragment.dismiss(mView);
    }

	public void pdfMenuRetrieved(FoodPdfCategory category) {
		// Callbacks can arrive after the fragment has left its activity, so the view is updated
		// and the loader dismissed only while it is still added and is neither detached nor being
		// removed.
		if(!mView.isDetached() && !mView.isRemoving() && mView.isAdded()) {
			mView.populateFoodCategoryListView(category);
			LoaderFragment.dismiss(mView);
		}
	}
}
