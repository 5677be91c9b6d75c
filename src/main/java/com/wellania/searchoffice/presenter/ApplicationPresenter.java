/*
 * An empty presenter with only a no-argument constructor and no state.
 */
package com.wellania.searchoffice.presenter;

public class ApplicationPresenter
{

    public ApplicationPresenter()
    {
    }

}
