/*
 * Dagger members injector for FoodPdfModel: injectMembers takes a CMSService from the provider on
 * each call and writes it into the model's package-private service field through the static
 * injectService, which can also be called directly with an instance already in hand.
 */
package garbedor.golfapp.foodpdf;

import garbedor.golfapp.api.CMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodPdfModel_MembersInjector implements MembersInjector<FoodPdfModel> {
  private final Provider<CMSService> serviceProvider;

  public FoodPdfModel_MembersInjector(Provider<CMSService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<FoodPdfModel> create(Provider<CMSService> serviceProvider) {
    return new FoodPdfModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(FoodPdfModel instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(FoodPdfModel instance, CMSService service) {
    instance.service = service;
  }
}
