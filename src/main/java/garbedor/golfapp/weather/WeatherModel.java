package garbedor.golfapp.weather;

import garbedor.golfapp.GolfApplication;
import garbedor.golfapp.api.CMSService;
import garbedor.golfapp.api.beans.weather.WeatherResult;

import javax.inject.Inject;

public class WeatherModel {

	@Inject
	CMSService service;

	private WeatherPresenter mPresenter;

	public WeatherModel(WeatherPresenter presenter) {
		mPresenter = presenter;
		GolfApplication.getDaggerComponent().inject(this);
	}

	/**
	 * Asks the CMS for the forecast at "lat,lng" and hands the results or the error message to
	 * the presenter.
	 */
	public void retrieveWeather(double lat, double lng) {
		service.getWeather(lat + "," + lng, new CMSService.APIResponse<WeatherResult>() {
			@Override
			public void onSuccess(WeatherResult response) {
				mPresenter.weatherRetrieved(response.results);
			}

			@Override
			public void onFailed(int code, String message) {
				mPresenter.weatherRetrievalFailed(message);
			}
		});
	}

}
