/*
 * Fetches the food PDF menu and club content through the injected CMS service and reports menu
 * results to the owning presenter. The constructor runs Dagger injection before any retrieve call
 * can use service. Menu callbacks go to the presenter. CMS content is saved through RealmHelper
 * instead of being returned.
 */
package garbedor.golfapp.foodpdf;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.RealmHelper;
import garbedor.golfapp.StringUtils;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.ClubInfo;
import garbedor.golfapp.api.beans.ContentResponse;
import garbedor.golfapp.api.beans.food.FoodPdfResponse;

import javax.inject.Inject;

public class FoodPdfModel {

	/**
	 * Filled by Dagger inside the constructor; it is package-private so the injector in this
	 * package can assign it directly.
	 */
	@Inject
	CMSService service;

	private FoodPdfPresenter mPresenter;

	public FoodPdfModel(FoodPdfPresenter presenter) {
		mPresenter = presenter;
		GolfApplication.getDaggerComponent().inject(this);
	}

	public void retrieveMenu() {
		service.getFoodPdf(new CMSService.APIResponse<FoodPdfResponse>() {
			@Override
			public void onSuccess(FoodPdfResponse response) {
				// The presenter receives only the response's category list; on failure only the
				// message is passed on, and the code is dropped.
				mPresenter.pdfMenuRetrieved(response.categoryList);
			}

			@Override
			public void onFailed(int code, String message) {
				mPresenter.onFailed(message);
			}
		});
	}

	public void retrievePdfMenu() {
		service.getFoodPdf(new CMSService.APIResponse<FoodPdfResponse>() {
			@Override
			public void onSuccess(FoodPdfResponse response) {
				mPresenter.pdfMenuRetrieved(response.categoryList);
			}

			@Override
			public void onFailed(int code, String message) {
				mPresenter.onFailed(message);
			}
		});
	}

	public void retrieveHeaderText() {
		ClubInfo info = RealmHelper.loadClubInfoElement();
		if (info != null) {
			if (!StringUtils.isNull(info.realmGet$food_beverages())) {
				String data = info.realmGet$food_beverages();
			}
		}
	}

	public void retrieveContentFromCMS() {
		service.getContent(new CMSService.APIResponse<ContentResponse>() {
			@Override
			public void onSuccess(ContentResponse response) {
				RealmHelper.save(response.infos);
			}

			@Override
			public void onFailed(int code, String message) {

			}
		});
	}

}
