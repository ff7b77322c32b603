/*
 * Wraps three CMSService calls for CoursePresenter and hands each result back through a presenter
 * callback. The service is injected from the application's Dagger component in the constructor, so
 * it is ready as soon as the object is built.
 */
package garbedor.golfapp.course;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.UpdateCoordsRequest;
import garbedor.golfapp.api.beans.CourseResponse;
import garbedor.golfapp.api.beans.StringResponse;
import garbedor.golfapp.api.beans.UserResponse;

import javax.inject.Inject;

/**
 * Fetches the user and the holes and uploads a hole position for CoursePresenter.
 */
public class CourseModel {

	@Inject
	CMSService service;

	private CoursePresenter mPresenter;

	public CourseModel(CoursePresenter presenter) {
		mPresenter = presenter;
		GolfApplication.getDaggerComponent().inject(this);
	}

	public void retrieveUser() {
		service.getUserInfos(new CMSService.APIResponse<UserResponse>() {
			@Override
			public void onSuccess(UserResponse response) {
				mPresenter.userRetrieved(response.result);
			}

			@Override
			public void onFailed(int code, String message) {
				// A failed user fetch is reported as a null user; the code and message are
				// dropped.
				mPresenter.userRetrieved(null);
			}
		});
	}

	/**
	 * useCache is passed straight to the service.
	 */
	public void retrieveCourse(boolean useCache) {
		service.getCourse(new CMSService.APIResponse<CourseResponse>() {
			@Override
			public void onSuccess(CourseResponse response) {
				mPresenter.courseRetrieved(response.result);
			}

			@Override
			public void onFailed(int code, String message) {
				mPresenter.courseRetrieveFailed(message);
			}
		}, useCache);
	}

	public void updateCoords(String id, final UpdateCoordsRequest request) {
		service.uploadCoords(id, request, new CMSService.APIResponse<StringResponse>() {
			@Override
			public void onSuccess(StringResponse response) {
				// Passes back the request that was sent; the server's reply message is not used.
				mPresenter.coordsUploaded(request);
			}

			@Override
			public void onFailed(int code, String message) {
				mPresenter.coordsUploadFailed(message);
			}
		});
	}
}
